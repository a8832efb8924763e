package com.raltevex.bomi.ui.course;

import app.response.PageResponse;
import rx.functions.Action1;

/**
 * Rx callback that casts follow-up page emissions to PageResponse for onOrderCreated. Other
 * types throw ClassCastException.
 */
final class CourseDetailDataAction2 implements Action1 {

    private final CourseDetailActivity activity;

    private CourseDetailDataAction2(final CourseDetailActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(final CourseDetailActivity activity) {
        return new CourseDetailDataAction2(activity);
    }

    @Override
    public void call(final Object o) {
        this.activity.onOrderCreated((PageResponse) o);
    }
}
