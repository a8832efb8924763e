/*
 * Adapts an Rx emission stream to CourseDetailActivity by delivering each value to onOrderCreated.
 * The activity is fixed at creation and held for the action's lifetime.
 */
package com.raltevex.bomi.ui.course;

import app.response.PageResponse;
import rx.functions.Action1;

/**
 * Rx callback that casts follow-up page emissions to PageResponse for onOrderCreated. Other
 * types throw ClassCastException.
 */
final class CourseDetailOrderAction implements Action1 {

    private final CourseDetailActivity activity;

    private CourseDetailOrderAction(final CourseDetailActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(final CourseDetailActivity activity) {
        return new CourseDetailOrderAction(activity);
    }

    @Override
    public void call(final Object o) {
        // A null emission passes the cast and reaches onOrderCreated as null.
        this.activity.onOrderCreated((PageResponse) o);
    }
}
