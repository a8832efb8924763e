package com.raltevex.bomi.ui.my;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

final class SysNoticeItemClickListener
        implements BaseQuickAdapter.OnItemClickListener {
    private final SysNoticeActivity activity;

    private SysNoticeItemClickListener(SysNoticeActivity activity) {
        this.activity = activity;
    }

    public static BaseQuickAdapter.OnItemClickListener create(SysNoticeActivity activity) {
        return new SysNoticeItemClickListener(activity);
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int n) {
        // Adapter, row view and position pass through unchanged. Position n is not checked against
        // the adapter's item count here.
        this.activity.onItemClick(baseQuickAdapter, view, n);
    }
}
