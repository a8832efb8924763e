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
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Adapter, row view and position pass through unchanged. The position is not checked against
        // the adapter's item count here.
        this.activity.onItemClick(adapter, view, position);
    }
}
