/*
 * Rx callback that casts each emitted object to DataResponse and hands it to the activity's
 * onCollectionLoaded. Any other emitted type makes the cast throw ClassCastException.
 */
package com.raltevex.bomi.ui.my;

import app.response.DataResponse;
import rx.functions.Action1;

final class MyCollectionLoadedAction implements Action1 {
    private final MyCollectionActivity activity;

    private MyCollectionLoadedAction(MyCollectionActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(MyCollectionActivity activity) {
        return new MyCollectionLoadedAction(activity);
    }

    @Override
    public void call(Object object) {
        this.activity.onCollectionLoaded((DataResponse) object);
    }
}
