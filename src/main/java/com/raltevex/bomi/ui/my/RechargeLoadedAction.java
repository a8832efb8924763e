/*
 * Rx callback that casts each emitted object to PageResponse and passes it to the fragment's
 * onRechargeLoaded. Any other type makes the cast throw, while null passes through the cast.
 */
package com.raltevex.bomi.ui.my;

import app.response.PageResponse;
import rx.functions.Action1;

final class RechargeLoadedAction implements Action1 {
    private final RechargeFragment fragment;

    private RechargeLoadedAction(RechargeFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1 create(RechargeFragment fragment) {
        return new RechargeLoadedAction(fragment);
    }

    @Override
    public void call(Object object) {
        this.fragment.onRechargeLoaded((PageResponse) object);
    }
}
