/*
 * Captures a PayActivity and an OrderInfo so that startPay can run later, on whatever thread or
 * handler runs this Runnable, with the order fixed when the runnable is created.
 */
package com.raltevex.bomi.ui.course;

import app.model.OrderInfo;

final class PayActivityPayRunnable implements Runnable {

    private final PayActivity activity;
    private final OrderInfo orderInfo;

    private PayActivityPayRunnable(final PayActivity activity, final OrderInfo orderInfo) {
        this.activity = activity;
        this.orderInfo = orderInfo;
    }

    public static Runnable create(final PayActivity activity, final OrderInfo orderInfo) {
        return new PayActivityPayRunnable(activity, orderInfo);
    }

    @Override
    public void run() {
        this.activity.startPay(this.orderInfo);
    }
}
