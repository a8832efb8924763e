package com.raltevex.bomi.ui.my;

import com.chad.library.adapter.base.BaseQuickAdapter;

final class OrderFragmentLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    private final OrderFragment fragment;

    private OrderFragmentLoadMoreListener(OrderFragment fragment) {
        this.fragment = fragment;
    }

    public static BaseQuickAdapter.RequestLoadMoreListener create(OrderFragment fragment) {
        return new OrderFragmentLoadMoreListener(fragment);
    }

    @Override
    public void onLoadMoreRequested() {
        // Load-more calls loadMore, not refresh. The swipe listener owns refresh, so keep the
        // mapping distinct.
        this.fragment.loadMore();
    }
}
