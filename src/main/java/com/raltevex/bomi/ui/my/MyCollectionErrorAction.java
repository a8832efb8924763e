/*
 * Rx callback that casts each emitted object to Throwable and forwards it to onCollectionError on
 * the activity bound when create runs.
 */
package com.raltevex.bomi.ui.my;

import rx.functions.Action1;

final class MyCollectionErrorAction implements Action1 {
    private final MyCollectionActivity activity;

    private MyCollectionErrorAction(MyCollectionActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(MyCollectionActivity activity) {
        return new MyCollectionErrorAction(activity);
    }

    @Override
    public void call(Object object) {
        this.activity.onCollectionError((Throwable) object);
    }
}
