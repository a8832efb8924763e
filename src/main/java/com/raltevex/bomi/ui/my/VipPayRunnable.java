/*
 * Defers VipActivity.startAliPay: create() binds the activity and an order, and run() starts the
 * payment for that order on the thread that executes it.
 */
package com.raltevex.bomi.ui.my;

import app.model.OrderInfo;

/**
 * Runs startAliPay with the OrderInfo captured at creation, whenever the Runnable is executed.
 */
final class VipPayRunnable implements Runnable {
    private final VipActivity activity;
    /**
     * Held by reference, not copied.
     */
    private final OrderInfo order;

    private VipPayRunnable(VipActivity activity, OrderInfo order) {
        this.activity = activity;
        this.order = order;
    }

    public static Runnable create(VipActivity activity, OrderInfo order) {
        return new VipPayRunnable(activity, order);
    }

    @Override
    public void run() {
        this.activity.startAliPay(this.order);
    }
}
