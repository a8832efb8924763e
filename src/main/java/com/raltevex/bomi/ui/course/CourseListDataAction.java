/*
 * Rx callback that casts each emission to PageResponse for CourseListFragment.handleRefreshData;
 * an emission of any other type throws ClassCastException before the fragment sees it.
 */
package com.raltevex.bomi.ui.course;

import app.response.PageResponse;
import rx.functions.Action1;

final class CourseListDataAction implements Action1 {

    private final CourseListFragment fragment;

    private CourseListDataAction(final CourseListFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1 create(final CourseListFragment fragment) {
        return new CourseListDataAction(fragment);
    }

    @Override
    public void call(final Object o) {
        this.fragment.handleRefreshData((PageResponse) o);
    }
}
