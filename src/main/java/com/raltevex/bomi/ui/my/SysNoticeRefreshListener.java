/*
 * Pull-to-refresh listener that forwards each SwipeRefreshLayout refresh to the activity's
 * onRefresh. Load-more is handled apart, by SysNoticeLoadMoreListener calling loadMore.
 */
package com.raltevex.bomi.ui.my;

import android.support.v4.widget.SwipeRefreshLayout;

final class SysNoticeRefreshListener
        implements SwipeRefreshLayout.OnRefreshListener {
    private final SysNoticeActivity activity;

    private SysNoticeRefreshListener(SysNoticeActivity activity) {
        this.activity = activity;
    }

    public static SwipeRefreshLayout.OnRefreshListener create(SysNoticeActivity activity) {
        return new SysNoticeRefreshListener(activity);
    }

    @Override
    public void onRefresh() {
        this.activity.onRefresh();
    }
}
