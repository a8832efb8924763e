/*
 * Rx callback that casts each emission to PageResponse and hands it to
 * CourseEvaluateFragment.handleRemoteData; an emission of any other type throws ClassCastException
 * at the cast.
 */
package com.raltevex.bomi.ui.course;

import app.response.PageResponse;
import rx.functions.Action1;

final class CourseEvaluateDataAction implements Action1 {

    private final CourseEvaluateFragment fragment;

    private CourseEvaluateDataAction(final CourseEvaluateFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1 create(final CourseEvaluateFragment fragment) {
        return new CourseEvaluateDataAction(fragment);
    }

    @Override
    public void call(final Object o) {
        this.fragment.handleRemoteData((PageResponse) o);
    }
}
