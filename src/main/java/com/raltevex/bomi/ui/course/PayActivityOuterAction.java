package com.raltevex.bomi.ui.course;

import app.response.BaseResponse;
import rx.functions.Action1;

/**
 * Holds the activity and passes each BaseResponse to its onPaymentConfirmed, the result of the
 * payment confirmation sent from the pay-result handler.
 */
final class PayActivityOuterAction implements Action1 {

    private final PayActivity owner;

    private PayActivityOuterAction(final PayActivity owner) {
        this.owner = owner;
    }

    public static Action1 create(final PayActivity owner) {
        return new PayActivityOuterAction(owner);
    }

    @Override
    public void call(final Object o) {
        this.owner.onPaymentConfirmed((BaseResponse) o);
    }
}
