/*
 * Rx callback that casts each emitted object to PageResponse and forwards it to the activity's
 * onRechargeOrderCreated. Any other type makes the cast throw.
 */
package com.raltevex.bomi.ui.my;

import app.response.PageResponse;
import rx.functions.Action1;

final class WalletResultAction implements Action1 {
    private final WalletActivity activity;

    private WalletResultAction(WalletActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(WalletActivity activity) {
        return new WalletResultAction(activity);
    }

    @Override
    public void call(Object object) {
        this.activity.onRechargeOrderCreated((PageResponse) object);
    }
}
