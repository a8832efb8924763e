package com.raltevex.bomi.ui.my;

import app.model.OrderInfo;

/**
 * Runs startAliPay with the OrderInfo captured at creation, whenever the Runnable is executed.
 */
final class VipTaskRunnable implements Runnable {
    private final VipActivity activity;
    private final OrderInfo task;

    private VipTaskRunnable(VipActivity activity, OrderInfo orderInfo) {
        this.activity = activity;
        this.task = orderInfo;
    }

    public static Runnable create(VipActivity activity, OrderInfo orderInfo) {
        return new VipTaskRunnable(activity, orderInfo);
    }

    @Override
    public void run() {
        this.activity.startAliPay(this.task);
    }
}
