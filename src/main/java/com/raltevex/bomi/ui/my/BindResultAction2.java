/*
 * Rx callback that casts each emitted object to DataResponse and hands it to the activity's
 * onBindResult. An emission of any other type makes the cast throw.
 */
package com.raltevex.bomi.ui.my;

import app.response.DataResponse;
import rx.functions.Action1;

final class BindResultAction2 implements Action1 {
    private final BindActivity activity;

    private BindResultAction2(BindActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(BindActivity activity) {
        return new BindResultAction2(activity);
    }

    @Override
    public void call(Object object) {
        this.activity.onBindResult((DataResponse) object);
    }
}
