/*
 * Rx callback bound to one PayActivity. Each emitted value is cast to BaseResponse and delivered
 * to onPaymentConfirmed on the thread the stream emits on.
 */
package com.raltevex.bomi.ui.course;

import app.response.BaseResponse;
import rx.functions.Action1;

/**
 * Holds the activity and passes each BaseResponse to its onPaymentConfirmed, the result of the
 * payment confirmation sent from the pay-result handler.
 */
final class PayActivityConfirmedAction implements Action1 {

    private final PayActivity activity;

    private PayActivityConfirmedAction(final PayActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(final PayActivity activity) {
        return new PayActivityConfirmedAction(activity);
    }

    @Override
    public void call(final Object o) {
        // A value of another type fails with ClassCastException here; null reaches
        // onPaymentConfirmed.
        this.activity.onPaymentConfirmed((BaseResponse) o);
    }
}
