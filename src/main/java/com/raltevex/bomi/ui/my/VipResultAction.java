/*
 * Rx callback that casts each emitted object to PageResponse and hands it to the activity's
 * onVipOrderCreated. Other emitted types make the cast throw.
 */
package com.raltevex.bomi.ui.my;

import app.response.PageResponse;
import rx.functions.Action1;

final class VipResultAction implements Action1 {
    private final VipActivity activity;

    private VipResultAction(VipActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(VipActivity activity) {
        return new VipResultAction(activity);
    }

    @Override
    public void call(Object object) {
        this.activity.onVipOrderCreated((PageResponse) object);
    }
}
