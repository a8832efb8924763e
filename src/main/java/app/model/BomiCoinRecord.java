/*
 * Read-only record filled from server data; all three values, including the coin amount, are kept
 * as strings.
 */
package app.model;

/**
 * Bomi coin purchase record: what was bought, when, and the coins paid.
 */
public class BomiCoinRecord extends BaseModel {
    private String used;
    private String payTime;
    private String coin;

    public String getUsed() {
        return used;
    }

    public String getPayTime() {
        return payTime;
    }

    public String getCoin() {
        return coin;
    }
}
