/*
 * Rx error callback that casts the failure to Throwable for
 * FinancialCourseFragment.handleCoursesError; the fragment is fixed at creation and stays strongly
 * referenced while the action lives.
 */
package com.raltevex.bomi.ui.course;

import rx.functions.Action1;

final class FinancialCourseErrorAction implements Action1 {

    private final FinancialCourseFragment fragment;

    private FinancialCourseErrorAction(final FinancialCourseFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1 create(final FinancialCourseFragment fragment) {
        return new FinancialCourseErrorAction(fragment);
    }

    @Override
    public void call(final Object o) {
        this.fragment.handleCoursesError((Throwable) o);
    }
}
