package com.raltevex.bomi.ui.course;

import android.support.v4.widget.SwipeRefreshLayout;

/**
 * Turns a swipe-to-refresh gesture into CourseEvaluateFragment.resetAndLoad(). It holds the
 * fragment strongly for the listener's lifetime.
 */
final class CourseEvaluateRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    private final CourseEvaluateFragment fragment;

    private CourseEvaluateRefreshListener(final CourseEvaluateFragment fragment) {
        this.fragment = fragment;
    }

    public static SwipeRefreshLayout.OnRefreshListener create(final CourseEvaluateFragment fragment) {
        return new CourseEvaluateRefreshListener(fragment);
    }

    @Override
    public void onRefresh() {
        this.fragment.resetAndLoad();
    }
}
