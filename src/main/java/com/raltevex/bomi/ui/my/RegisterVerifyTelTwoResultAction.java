/*
 * Rx callback that casts each emitted object to BaseResponse and forwards it to the activity's
 * onSmsCodeResult. An emission of another type makes the cast throw ClassCastException.
 */
package com.raltevex.bomi.ui.my;

import app.response.BaseResponse;
import rx.functions.Action1;

final class RegisterVerifyTelTwoResultAction implements Action1 {
    private final RegisterVerifyTelTwoActivity activity;

    private RegisterVerifyTelTwoResultAction(RegisterVerifyTelTwoActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(RegisterVerifyTelTwoActivity activity) {
        return new RegisterVerifyTelTwoResultAction(activity);
    }

    @Override
    public void call(Object object) {
        this.activity.onSmsCodeResult((BaseResponse) object);
    }
}
