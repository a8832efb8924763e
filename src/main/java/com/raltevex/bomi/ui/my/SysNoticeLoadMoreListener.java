/*
 * Load-more listener that calls the activity's loadMore each time BaseQuickAdapter asks for more
 * items. Pull-to-refresh goes to onRefresh through SysNoticeRefreshListener instead.
 */
package com.raltevex.bomi.ui.my;

import com.chad.library.adapter.base.BaseQuickAdapter;

final class SysNoticeLoadMoreListener
        implements BaseQuickAdapter.RequestLoadMoreListener {
    private final SysNoticeActivity activity;

    private SysNoticeLoadMoreListener(SysNoticeActivity activity) {
        this.activity = activity;
    }

    public static BaseQuickAdapter.RequestLoadMoreListener create(SysNoticeActivity activity) {
        return new SysNoticeLoadMoreListener(activity);
    }

    @Override
    public void onLoadMoreRequested() {
        this.activity.loadMore();
    }
}
