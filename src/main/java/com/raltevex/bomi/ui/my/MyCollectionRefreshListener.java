package com.raltevex.bomi.ui.my;

import android.support.v4.widget.SwipeRefreshLayout;

/**
 * Pull-to-refresh reaches reloadFirstPage, while load-more reaches loadMore. The two gestures
 * go to different methods.
 */
final class MyCollectionRefreshListener
        implements SwipeRefreshLayout.OnRefreshListener {
    private final MyCollectionActivity activity;

    private MyCollectionRefreshListener(MyCollectionActivity activity) {
        this.activity = activity;
    }

    public static SwipeRefreshLayout.OnRefreshListener create(MyCollectionActivity activity) {
        return new MyCollectionRefreshListener(activity);
    }

    @Override
    public void onRefresh() {
        this.activity.reloadFirstPage();
    }
}
