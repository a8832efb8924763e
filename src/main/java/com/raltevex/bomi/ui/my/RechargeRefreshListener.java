/*
 * Pull-to-refresh listener that forwards each SwipeRefreshLayout refresh to the fragment's own
 * onRefresh method. The fragment is bound once, through create, and the field never changes.
 */
package com.raltevex.bomi.ui.my;

import android.support.v4.widget.SwipeRefreshLayout;

final class RechargeRefreshListener
        implements SwipeRefreshLayout.OnRefreshListener {
    private final RechargeFragment fragment;

    private RechargeRefreshListener(RechargeFragment fragment) {
        this.fragment = fragment;
    }

    public static SwipeRefreshLayout.OnRefreshListener create(RechargeFragment fragment) {
        return new RechargeRefreshListener(fragment);
    }

    @Override
    public void onRefresh() {
        this.fragment.onRefresh();
    }
}
