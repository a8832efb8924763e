package com.raltevex.bomi.ui.my;

import app.model.OrderInfo;

/**
 * Runs WalletActivity.startAliPay with the OrderInfo fixed at creation, whenever the Runnable is
 * finally executed.
 */
final class WalletTaskRunnable implements Runnable {
    private final WalletActivity activity;
    private final OrderInfo task;

    private WalletTaskRunnable(WalletActivity activity, OrderInfo orderInfo) {
        this.activity = activity;
        this.task = orderInfo;
    }

    public static Runnable create(WalletActivity activity, OrderInfo orderInfo) {
        return new WalletTaskRunnable(activity, orderInfo);
    }

    @Override
    public void run() {
        this.activity.startAliPay(this.task);
    }
}
