/*
 * Forwards each value from an Rx stream to CourseDetailActivity.onShareInfoLoaded. It keeps a
 * reference to the activity given to the factory for as long as the action lives.
 */
package com.raltevex.bomi.ui.course;

import app.response.PageResponse;
import rx.functions.Action1;

/**
 * Rx callback that casts each emission to PageResponse for onShareInfoLoaded. Any other type throws
 * ClassCastException.
 */
final class CourseDetailShareInfoAction implements Action1 {

    private final CourseDetailActivity activity;

    private CourseDetailShareInfoAction(final CourseDetailActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(final CourseDetailActivity activity) {
        return new CourseDetailShareInfoAction(activity);
    }

    @Override
    public void call(final Object o) {
        // Null passes the cast and is delivered as null.
        this.activity.onShareInfoLoaded((PageResponse) o);
    }
}
