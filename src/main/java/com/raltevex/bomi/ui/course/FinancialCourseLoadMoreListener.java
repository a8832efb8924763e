/*
 * Turns each BaseQuickAdapter load-more request into FinancialCourseFragment.loadMore(); no paging
 * state lives here, so any page tracking belongs to the fragment, which this listener holds
 * strongly.
 */
package com.raltevex.bomi.ui.course;

import com.chad.library.adapter.base.BaseQuickAdapter;

final class FinancialCourseLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {

    private final FinancialCourseFragment fragment;

    private FinancialCourseLoadMoreListener(final FinancialCourseFragment fragment) {
        this.fragment = fragment;
    }

    public static BaseQuickAdapter.RequestLoadMoreListener create(final FinancialCourseFragment fragment) {
        return new FinancialCourseLoadMoreListener(fragment);
    }

    @Override
    public void onLoadMoreRequested() {
        this.fragment.loadMore();
    }
}
