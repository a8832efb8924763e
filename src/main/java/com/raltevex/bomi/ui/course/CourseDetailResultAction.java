package com.raltevex.bomi.ui.course;

import app.response.BaseResponse;
import rx.functions.Action1;

/**
 * Rx callback that casts each emission to BaseResponse for onCollectResult. Any other type
 * throws ClassCastException.
 */
final class CourseDetailResultAction implements Action1 {

    private final CourseDetailActivity activity;

    private CourseDetailResultAction(final CourseDetailActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(final CourseDetailActivity activity) {
        return new CourseDetailResultAction(activity);
    }

    @Override
    public void call(final Object o) {
        this.activity.onCollectResult((BaseResponse) o);
    }
}
