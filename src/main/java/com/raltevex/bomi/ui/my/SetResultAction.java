/*
 * Rx callback that casts each emitted object to PageResponse and passes it to SetActivity's
 * onShareInfoLoaded. Any other emitted type makes the cast throw.
 */
package com.raltevex.bomi.ui.my;

import app.response.PageResponse;
import rx.functions.Action1;

final class SetResultAction implements Action1 {
    private final SetActivity activity;

    private SetResultAction(SetActivity setActivity) {
        this.activity = setActivity;
    }

    public static Action1 create(SetActivity setActivity) {
        return new SetResultAction(setActivity);
    }

    @Override
    public void call(Object object) {
        this.activity.onShareInfoLoaded((PageResponse) object);
    }
}
