/*
 * Rx callback that casts each emitted object to Throwable and forwards it to the recharge
 * fragment's onLoadFailed, on the fragment given to create.
 */
package com.raltevex.bomi.ui.my;

import rx.functions.Action1;

final class RechargeErrorAction implements Action1 {
    private final RechargeFragment fragment;

    private RechargeErrorAction(RechargeFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1 create(RechargeFragment fragment) {
        return new RechargeErrorAction(fragment);
    }

    @Override
    public void call(Object object) {
        this.fragment.onLoadFailed((Throwable) object);
    }
}
