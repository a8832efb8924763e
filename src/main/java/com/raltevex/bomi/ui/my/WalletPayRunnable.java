/*
 * Defers a payment start on WalletActivity: run() passes the order bound in create() to
 * startAliPay, on the thread that executes the Runnable.
 */
package com.raltevex.bomi.ui.my;

import app.model.OrderInfo;

/**
 * Runs WalletActivity.startAliPay with the OrderInfo fixed at creation, whenever the Runnable is
 * finally executed.
 */
final class WalletPayRunnable implements Runnable {
    private final WalletActivity activity;
    /**
     * Held by reference, so changes to that OrderInfo before run() are seen.
     */
    private final OrderInfo order;

    private WalletPayRunnable(WalletActivity activity, OrderInfo order) {
        this.activity = activity;
        this.order = order;
    }

    public static Runnable create(WalletActivity activity, OrderInfo order) {
        return new WalletPayRunnable(activity, order);
    }

    @Override
    public void run() {
        this.activity.startAliPay(this.order);
    }
}
