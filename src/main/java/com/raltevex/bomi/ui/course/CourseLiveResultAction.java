package com.raltevex.bomi.ui.course;

import app.response.BaseResponse;
import rx.functions.Action1;

/**
 * Rx callback that casts each emission to BaseResponse for onCollectResult. Other types throw
 * ClassCastException.
 */
final class CourseLiveResultAction implements Action1 {

    private final CourseLiveFragment fragment;

    private CourseLiveResultAction(final CourseLiveFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1 create(final CourseLiveFragment fragment) {
        return new CourseLiveResultAction(fragment);
    }

    @Override
    public void call(final Object o) {
        this.fragment.onCollectResult((BaseResponse) o);
    }
}
