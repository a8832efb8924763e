/*
 * Child-view click listener for a BaseQuickAdapter list. It forwards the adapter, the clicked
 * child view and the position unchanged to the activity's onItemChildClick.
 */
package com.raltevex.bomi.ui.my;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

final class MyCollectionItemChildClickListener
        implements BaseQuickAdapter.OnItemChildClickListener {
    private final MyCollectionActivity activity;

    private MyCollectionItemChildClickListener(MyCollectionActivity activity) {
        this.activity = activity;
    }

    public static BaseQuickAdapter.OnItemChildClickListener create(MyCollectionActivity activity) {
        return new MyCollectionItemChildClickListener(activity);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // No check of the position against the adapter's data happens here.
        this.activity.onItemChildClick(adapter, view, position);
    }
}
