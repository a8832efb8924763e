/*
 * Routes whole-row clicks in the home fragment's BaseQuickAdapter list to
 * onMarketInformation4Click, passing adapter, view and position as received. The fragment is
 * captured once through create.
 */
package com.raltevex.bomi.ui.home;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

final class HomeItemClickListener implements  BaseQuickAdapter.OnItemClickListener{
    private final HomeFragment fragment;

    private HomeItemClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    public static BaseQuickAdapter.OnItemClickListener create(HomeFragment fragment) {
        return new HomeItemClickListener(fragment);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        fragment.onMarketInformation4Click(adapter,view,position);
    }
}
