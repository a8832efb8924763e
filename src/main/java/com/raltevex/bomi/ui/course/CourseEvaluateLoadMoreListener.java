/*
 * Turns each BaseQuickAdapter load-more request into CourseEvaluateFragment.loadMore(); no paging
 * state lives here, so any page tracking belongs to the fragment, which this listener holds
 * strongly.
 */
package com.raltevex.bomi.ui.course;

import com.chad.library.adapter.base.BaseQuickAdapter;

final class CourseEvaluateLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {

    private final CourseEvaluateFragment fragment;

    private CourseEvaluateLoadMoreListener(final CourseEvaluateFragment fragment) {
        this.fragment = fragment;
    }

    public static BaseQuickAdapter.RequestLoadMoreListener create(final CourseEvaluateFragment fragment) {
        return new CourseEvaluateLoadMoreListener(fragment);
    }

    @Override
    public void onLoadMoreRequested() {
        this.fragment.loadMore();
    }
}
