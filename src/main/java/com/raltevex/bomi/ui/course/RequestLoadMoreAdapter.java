package com.raltevex.bomi.ui.course;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Forwards the list's load-more request to the fragment, so reaching the end of the list calls
 * refreshData again.
 */
final class RequestLoadMoreAdapter implements BaseQuickAdapter.RequestLoadMoreListener {

    private final CourseListFragment fragment;

    private RequestLoadMoreAdapter(final CourseListFragment fragment) {
        this.fragment = fragment;
    }

    public static BaseQuickAdapter.RequestLoadMoreListener create(final CourseListFragment fragment) {
        return new RequestLoadMoreAdapter(fragment);
    }

    @Override 
    public void onLoadMoreRequested() {
        fragment.refreshData();
    }

}
