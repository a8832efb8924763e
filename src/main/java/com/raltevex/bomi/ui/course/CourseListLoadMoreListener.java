/*
 * Hook for BaseQuickAdapter's load-more callback. The adapter calls onLoadMoreRequested, and this
 * calls loadMore on the CourseListFragment given to the factory.
 */
package com.raltevex.bomi.ui.course;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Forwards the list's load-more request to the fragment, so reaching the end of the list calls
 * loadMore again.
 */
final class CourseListLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {

    private final CourseListFragment fragment;

    private CourseListLoadMoreListener(final CourseListFragment fragment) {
        this.fragment = fragment;
    }

    public static BaseQuickAdapter.RequestLoadMoreListener create(final CourseListFragment fragment) {
        return new CourseListLoadMoreListener(fragment);
    }

    @Override 
    public void onLoadMoreRequested() {
        // Every request reaches loadMore, since this class keeps no in-progress flag of its own.
        fragment.loadMore();
    }

}
