package com.raltevex.bomi.ui.course;

import android.support.v4.widget.SwipeRefreshLayout;

/**
 * Turns a swipe-to-refresh gesture into FinancialCourseFragment.onRefresh(). It holds the fragment
 * strongly for the listener's lifetime.
 */
final class FinancialCourseRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    private final FinancialCourseFragment fragment;

    private FinancialCourseRefreshListener(final FinancialCourseFragment fragment) {
        this.fragment = fragment;
    }

    public static SwipeRefreshLayout.OnRefreshListener create(final FinancialCourseFragment fragment) {
        return new FinancialCourseRefreshListener(fragment);
    }

    @Override
    public void onRefresh() {
        this.fragment.onRefresh();
    }
}
