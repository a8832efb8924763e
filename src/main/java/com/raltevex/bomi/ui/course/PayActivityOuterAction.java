package com.raltevex.bomi.ui.course;

import app.response.BaseResponse;
import rx.functions.Action1;

/**
 * Holds the PayActivity$1 instance, not the activity, and passes each BaseResponse to its static
 * handleResult.
 */
final class PayActivityOuterAction implements Action1 {

    private final PayActivity$1 owner;

    private PayActivityOuterAction(final PayActivity$1 owner) {
        this.owner = owner;
    }

    public static Action1 create(final PayActivity$1 owner) {
        return new PayActivityOuterAction(owner);
    }

    @Override
    public void call(final Object o) {
        PayActivity$1.handleResult(this.owner, (BaseResponse) o);
    }
}
