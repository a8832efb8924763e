/*
 * Rx callback that casts each emission to PageResponse and passes it to
 * FinancialCourseFragment.handleCoursesLoaded; an emission of any other type throws
 * ClassCastException before the fragment is reached.
 */
package com.raltevex.bomi.ui.course;

import app.response.PageResponse;
import rx.functions.Action1;

final class FinancialCourseDataAction implements Action1 {

    private final FinancialCourseFragment fragment;

    private FinancialCourseDataAction(final FinancialCourseFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1 create(final FinancialCourseFragment fragment) {
        return new FinancialCourseDataAction(fragment);
    }

    @Override
    public void call(final Object o) {
        this.fragment.handleCoursesLoaded((PageResponse) o);
    }
}
