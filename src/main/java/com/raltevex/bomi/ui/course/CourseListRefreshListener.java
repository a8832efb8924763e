package com.raltevex.bomi.ui.course;

import android.support.v4.widget.SwipeRefreshLayout;

/**
 * Turns a swipe-to-refresh gesture into CourseListFragment.reload(). It holds the fragment
 * strongly while the listener lives.
 */
final class CourseListRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    private final CourseListFragment fragment;

    private CourseListRefreshListener(final CourseListFragment fragment) {
        this.fragment = fragment;
    }

    public static SwipeRefreshLayout.OnRefreshListener create(final CourseListFragment fragment) {
        return new CourseListRefreshListener(fragment);
    }

    @Override
    public void onRefresh() {
        this.fragment.reload();
    }
}
