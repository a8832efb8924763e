/*
 * Rx error callback that casts the failure to Throwable and hands it to
 * CourseListFragment.handleRefreshError; the fragment is captured at creation and held strongly
 * while the action lives.
 */
package com.raltevex.bomi.ui.course;

import rx.functions.Action1;

final class CourseListErrorAction implements Action1 {

    private final CourseListFragment fragment;

    private CourseListErrorAction(final CourseListFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1 create(final CourseListFragment fragment) {
        return new CourseListErrorAction(fragment);
    }

    @Override
    public void call(final Object o) {
        this.fragment.handleRefreshError((Throwable) o);
    }
}
