package com.raltevex.bomi.ui.course;

import app.response.BaseResponse;
import rx.functions.Action1;

/**
 * Rx callback that casts each emission to BaseResponse for onOrderCancelled. A mismatched type
 * throws at the cast.
 */
final class PayActivityResultAction implements Action1 {

    private final PayActivity activity;

    private PayActivityResultAction(final PayActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(final PayActivity activity) {
        return new PayActivityResultAction(activity);
    }

    @Override
    public void call(final Object o) {
        this.activity.onOrderCancelled((BaseResponse) o);
    }
}
