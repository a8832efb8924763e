/*
 * An order id together with its course lines. Both the order and each Item are filled from server
 * data, and the client can change only the Item selection flag.
 */
package app.model;

import java.util.List;

/**
 * Order with its detail rows.
 */
public class Order extends BaseModel {
    private String orderId;
    private List<Item> list;

    public String getOrderId() {
        return orderId;
    }

    /**
     * This returns the list the order holds, so edits made through it change this order; it stays
     * null when the data had no list.
     */
    public List<Item> getList() {
        return list;
    }

    /**
     * One course line of an order; check is the client's selection state in edit mode.
     */
    public static class Item extends BaseModel {
        private String orderDetailIdCourse;
        private String name;
        private String mobileIconPath;
        private String price;
        private boolean check;

        public String getOrderDetailIdCourse() {
            return orderDetailIdCourse;
        }

        public String getName() {
            return name;
        }

        public String getMobileIconPath() {
            return mobileIconPath;
        }

        public String getPrice() {
            return price;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
