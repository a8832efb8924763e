package com.raltevex.bomi.ui.home;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Handles clicks on child views within a row and forwards position and view to the fragment's
 * handler.
 */
final class GuestMainChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
  private final GuestMainFragment fragment;

  private GuestMainChildClickListener(GuestMainFragment fragment) {
    this.fragment = fragment;
  }

  public static BaseQuickAdapter.OnItemChildClickListener create(GuestMainFragment fragment) {
    return new GuestMainChildClickListener(fragment);
  }

  @Override
  public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    fragment.onItemChildClick(adapter,view,position);
  }
}
