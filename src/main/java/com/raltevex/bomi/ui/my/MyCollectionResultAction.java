package com.raltevex.bomi.ui.my;

import app.response.BaseResponse;
import rx.functions.Action1;

/**
 * Routes a BaseResponse to MyCollectionActivity.onCollectionDeleted. Any other emitted type makes
 * the cast throw.
 */
final class MyCollectionResultAction implements Action1 {
    private final MyCollectionActivity activity;

    private MyCollectionResultAction(MyCollectionActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(MyCollectionActivity activity) {
        return new MyCollectionResultAction(activity);
    }

    @Override
    public void call(Object object) {
        this.activity.onCollectionDeleted((BaseResponse) object);
    }
}
