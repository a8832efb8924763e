/*
 * Row click listener that forwards the adapter, the row view and the position unchanged to
 * WalletActivity's onAmountSelected. It keeps no state beyond the activity fixed when create
 * builds it.
 */
package com.raltevex.bomi.ui.my;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

final class WalletItemClickListener
        implements BaseQuickAdapter.OnItemClickListener {
    private final WalletActivity activity;

    private WalletItemClickListener(WalletActivity activity) {
        this.activity = activity;
    }

    public static BaseQuickAdapter.OnItemClickListener create(WalletActivity activity) {
        return new WalletItemClickListener(activity);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        this.activity.onAmountSelected(adapter, view, position);
    }
}
