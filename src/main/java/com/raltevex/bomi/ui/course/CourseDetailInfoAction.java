package com.raltevex.bomi.ui.course;

import app.model.CourseDetail;
import rx.functions.Action1;

/**
 * Rx callback that casts each emission to CourseDetail for onCourseLoaded. Any other type throws
 * ClassCastException.
 */
final class CourseDetailInfoAction implements Action1 {

    private final CourseDetailActivity activity;

    private CourseDetailInfoAction(final CourseDetailActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(final CourseDetailActivity activity) {
        return new CourseDetailInfoAction(activity);
    }

    @Override
    public void call(final Object o) {
        this.activity.onCourseLoaded((CourseDetail) o);
    }
}
