/*
 * Row click listener that forwards the adapter, the row view and the position unchanged to
 * VipActivity's onGoodsSelected. The position is not checked against the adapter's data here.
 */
package com.raltevex.bomi.ui.my;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

final class VipItemClickListener
        implements BaseQuickAdapter.OnItemClickListener {
    private final VipActivity activity;

    private VipItemClickListener(VipActivity activity) {
        this.activity = activity;
    }

    public static BaseQuickAdapter.OnItemClickListener create(VipActivity activity) {
        return new VipItemClickListener(activity);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        this.activity.onGoodsSelected(adapter, view, position);
    }
}
