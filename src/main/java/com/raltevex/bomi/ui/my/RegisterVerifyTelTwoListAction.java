/*
 * Rx callback that casts each emitted object to a raw List and passes it to the activity's
 * onCaptchaLoaded. The cast checks only that the object is a List, not the types of its elements.
 */
package com.raltevex.bomi.ui.my;

import java.util.List;

import rx.functions.Action1;

final class RegisterVerifyTelTwoListAction implements Action1 {
    private final RegisterVerifyTelTwoActivity activity;

    private RegisterVerifyTelTwoListAction(RegisterVerifyTelTwoActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(RegisterVerifyTelTwoActivity activity) {
        return new RegisterVerifyTelTwoListAction(activity);
    }

    @Override
    public void call(Object object) {
        this.activity.onCaptchaLoaded((List) object);
    }
}
