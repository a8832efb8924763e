/*
 * Connects a BaseQuickAdapter's item-click events to the opinion detail activity and keeps a final
 * reference to it. The adapter, the clicked view and the position are passed on as received. The
 * static create method is the only way to build the listener.
 */
package com.raltevex.bomi.ui.home;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Handles whole-row clicks on an opinion, forwarded to onOpinionItemClick. Child-view clicks go
 * through GuestOpinionDetailChildClickListener instead.
 */
final class GuestOpinionDetailItemClickListener implements  BaseQuickAdapter.OnItemClickListener{
    private final GuestOpinionDetailActivity activity;

    private GuestOpinionDetailItemClickListener(GuestOpinionDetailActivity activity) {
        this.activity = activity;
    }

    public static BaseQuickAdapter.OnItemClickListener create(GuestOpinionDetailActivity activity) {
        return new GuestOpinionDetailItemClickListener(activity);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        activity.onOpinionItemClick(adapter,view,position);
    }
}
