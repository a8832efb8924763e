/*
 * Read-only record of a grade that can be bought; the price stays a string, so callers parse it
 * before comparing or adding it.
 */
package app.model;

/**
 * VIP grade that can be bought: its id, name and price.
 */
public class VipGoods extends BaseModel {
    private String memberGradeId;
    private String name;
    private String amount;

    public String getMemberGradeId() {
        return memberGradeId;
    }

    public String getName() {
        return name;
    }

    public String getAmount() {
        return amount;
    }
}
