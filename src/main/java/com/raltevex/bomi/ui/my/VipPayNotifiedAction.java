/*
 * Bridges an RxJava Action1 to VipActivity.onPayNotified: each emitted value is cast to
 * BaseResponse and handed to the activity bound in create().
 */
package com.raltevex.bomi.ui.my;

import app.response.BaseResponse;
import rx.functions.Action1;

final class VipPayNotifiedAction implements Action1 {
    // Bound to the activity whose pay handler makes this call
    private final VipActivity activity;

    private VipPayNotifiedAction(VipActivity activity) {
        this.activity = activity;
    }

    /**
     * The constructor is private, so this factory is the only way to get an instance.
     */
    public static Action1 create(VipActivity activity) {
        return new VipPayNotifiedAction(activity);
    }

    @Override
    public void call(Object object) {
        // The reply must be a BaseResponse or null.
        this.activity.onPayNotified((BaseResponse) object);
    }
}
