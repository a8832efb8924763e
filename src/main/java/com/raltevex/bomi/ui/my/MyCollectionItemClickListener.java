/*
 * Row click listener for a BaseQuickAdapter list. It passes the adapter, the row view and the
 * position straight to the activity's onItemClick, and the activity is fixed when create runs.
 */
package com.raltevex.bomi.ui.my;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

final class MyCollectionItemClickListener
        implements BaseQuickAdapter.OnItemClickListener {
    private final MyCollectionActivity activity;

    private MyCollectionItemClickListener(MyCollectionActivity activity) {
        this.activity = activity;
    }

    public static BaseQuickAdapter.OnItemClickListener create(MyCollectionActivity activity) {
        return new MyCollectionItemClickListener(activity);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position goes on without a bounds check.
        this.activity.onItemClick(adapter, view, position);
    }
}
