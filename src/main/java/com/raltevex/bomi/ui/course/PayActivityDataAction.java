package com.raltevex.bomi.ui.course;

import app.response.PageResponse;
import rx.functions.Action1;

/**
 * Rx callback that casts each emission to PageResponse for onPayOrderCreated. Other types throw
 * ClassCastException.
 */
final class PayActivityDataAction implements Action1 {

    private final PayActivity activity;

    private PayActivityDataAction(final PayActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(final PayActivity activity) {
        return new PayActivityDataAction(activity);
    }

    @Override
    public void call(final Object o) {
        this.activity.onPayOrderCreated((PageResponse) o);
    }
}
