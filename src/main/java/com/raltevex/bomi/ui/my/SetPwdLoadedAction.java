/*
 * Rx callback that casts each emitted object to DataResponse and hands it to the activity's
 * onRegisterResult. Emissions of other types make the cast throw.
 */
package com.raltevex.bomi.ui.my;

import app.response.DataResponse;
import rx.functions.Action1;

final class SetPwdLoadedAction implements Action1 {
    private final SetPwdActivity activity;

    private SetPwdLoadedAction(SetPwdActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(SetPwdActivity activity) {
        return new SetPwdLoadedAction(activity);
    }

    @Override
    public void call(Object object) {
        this.activity.onRegisterResult((DataResponse) object);
    }
}
