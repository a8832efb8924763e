package com.raltevex.bomi.ui.course;

import android.support.v4.widget.SwipeRefreshLayout;

/**
 * Turns a swipe-to-refresh gesture into CourseCatalogFragment.refreshData(). The fragment is held
 * strongly while this listener lives.
 */
final class CourseCatalogRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    private final CourseCatalogFragment fragment;

    private CourseCatalogRefreshListener(final CourseCatalogFragment fragment) {
        this.fragment = fragment;
    }

    public static SwipeRefreshLayout.OnRefreshListener create(final CourseCatalogFragment fragment) {
        return new CourseCatalogRefreshListener(fragment);
    }

    @Override
    public void onRefresh() {
        this.fragment.refreshData();
    }
}
