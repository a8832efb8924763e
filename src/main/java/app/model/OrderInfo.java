/*
 * Holds only the signed order string, which is read back through its single getter.
 */
package app.model;

/**
 * Pay order: orderinfo is the signed order string handed to the Alipay SDK.
 */
public class OrderInfo extends BaseModel {
    private String orderinfo;

    public String getOrderinfo() {
        return orderinfo;
    }
}
