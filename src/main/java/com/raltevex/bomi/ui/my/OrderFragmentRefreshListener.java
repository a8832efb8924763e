/*
 * Pull-to-refresh listener that calls the fragment's refresh each time SwipeRefreshLayout reports
 * a refresh. Load-more goes through OrderFragmentLoadMoreListener to loadMore instead.
 */
package com.raltevex.bomi.ui.my;

import android.support.v4.widget.SwipeRefreshLayout;

final class OrderFragmentRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    private final OrderFragment fragment;

    private OrderFragmentRefreshListener(OrderFragment fragment) {
        this.fragment = fragment;
    }

    public static SwipeRefreshLayout.OnRefreshListener create(OrderFragment fragment) {
        return new OrderFragmentRefreshListener(fragment);
    }

    @Override
    public void onRefresh() {
        this.fragment.refresh();
    }
}
