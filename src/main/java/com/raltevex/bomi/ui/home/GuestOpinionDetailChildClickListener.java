package com.raltevex.bomi.ui.home;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Handles clicks on child views inside a row, not row clicks, and forwards them to
 * onValidDateChildClick.
 */
final class GuestOpinionDetailChildClickListener implements  BaseQuickAdapter.OnItemChildClickListener {
    private final GuestOpinionDetailActivity activity;

    private GuestOpinionDetailChildClickListener(GuestOpinionDetailActivity activity) {
        this.activity = activity;
    }

    public static BaseQuickAdapter.OnItemChildClickListener create(GuestOpinionDetailActivity activity) {
        return new GuestOpinionDetailChildClickListener(activity);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        activity.onValidDateChildClick(adapter,view,position);
    }
}
