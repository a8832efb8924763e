package com.raltevex.bomi.ui.my;

import com.chad.library.adapter.base.BaseQuickAdapter;

final class MyCollectionLoadMoreListener
        implements BaseQuickAdapter.RequestLoadMoreListener {
    private final MyCollectionActivity activity;

    private MyCollectionLoadMoreListener(MyCollectionActivity activity) {
        this.activity = activity;
    }

    public static BaseQuickAdapter.RequestLoadMoreListener create(MyCollectionActivity activity) {
        return new MyCollectionLoadMoreListener(activity);
    }

    @Override
    public void onLoadMoreRequested() {
        // Load-more calls loadMore, not reloadFirstPage, which the swipe gesture uses. Keep the
        // two mapped separately.
        this.activity.loadMore();
    }
}
