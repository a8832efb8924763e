/*
 * Carries one order summary as returned by ApiClient.getOrderSummary and getOrderDetail: a list of
 * course items and the preferentialTotalPrice string, with plain accessors.
 */
package app.bean;

import app.model.BaseModel;
import app.model.CourseItem;

import java.util.List;

public class OrderSummary extends BaseModel {

    private List<CourseItem> list;
    /**
     * Stored as text; nothing here parses or sums it.
     */
    private String preferentialTotalPrice;

    public String getPreferentialTotalPrice() {
        return preferentialTotalPrice;
    }

    public void setPreferentialTotalPrice(String preferentialTotalPrice) {
        this.preferentialTotalPrice = preferentialTotalPrice;
    }

    public List<CourseItem> getList() {
        return list;
    }

    public void setList(List<CourseItem> list) {
        this.list = list;
    }
}
