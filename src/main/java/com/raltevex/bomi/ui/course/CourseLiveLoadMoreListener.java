/*
 * Turns each BaseQuickAdapter load-more request into CourseLiveFragment.loadMore(); this listener
 * keeps no paging state, so any page tracking belongs to the fragment, which it holds strongly.
 */
package com.raltevex.bomi.ui.course;

import com.chad.library.adapter.base.BaseQuickAdapter;

final class CourseLiveLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {

    private final CourseLiveFragment fragment;

    private CourseLiveLoadMoreListener(final CourseLiveFragment fragment) {
        this.fragment = fragment;
    }

    public static BaseQuickAdapter.RequestLoadMoreListener create(final CourseLiveFragment fragment) {
        return new CourseLiveLoadMoreListener(fragment);
    }

    @Override
    public void onLoadMoreRequested() {
        this.fragment.loadMore();
    }
}
