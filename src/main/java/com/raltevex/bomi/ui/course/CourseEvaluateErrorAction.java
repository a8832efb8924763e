/*
 * Rx error callback that casts the failure to Throwable and passes it to
 * CourseEvaluateFragment.handleRemoteError; the fragment is fixed at creation and held strongly
 * while this action lives.
 */
package com.raltevex.bomi.ui.course;

import rx.functions.Action1;

final class CourseEvaluateErrorAction implements Action1 {

    private final CourseEvaluateFragment fragment;

    private CourseEvaluateErrorAction(final CourseEvaluateFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1 create(final CourseEvaluateFragment fragment) {
        return new CourseEvaluateErrorAction(fragment);
    }

    @Override
    public void call(final Object o) {
        this.fragment.handleRemoteError((Throwable) o);
    }
}
