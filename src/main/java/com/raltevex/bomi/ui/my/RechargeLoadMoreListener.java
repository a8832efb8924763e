/*
 * Load-more listener that calls the fragment's loadMore whenever BaseQuickAdapter requests more
 * items. Pull-to-refresh goes separately, through RechargeRefreshListener, to the fragment's
 * onRefresh.
 */
package com.raltevex.bomi.ui.my;

import com.chad.library.adapter.base.BaseQuickAdapter;

final class RechargeLoadMoreListener
        implements BaseQuickAdapter.RequestLoadMoreListener {
    private final RechargeFragment fragment;

    private RechargeLoadMoreListener(RechargeFragment fragment) {
        this.fragment = fragment;
    }

    public static BaseQuickAdapter.RequestLoadMoreListener create(RechargeFragment fragment) {
        return new RechargeLoadMoreListener(fragment);
    }

    @Override
    public void onLoadMoreRequested() {
        this.fragment.loadMore();
    }
}
