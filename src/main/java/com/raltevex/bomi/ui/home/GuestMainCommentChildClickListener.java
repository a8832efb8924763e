package com.raltevex.bomi.ui.home;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Handles clicks on child views inside a row, not whole-row clicks, and forwards them to the
 * activity's handler.
 */
final class GuestMainCommentChildClickListener implements  BaseQuickAdapter.OnItemChildClickListener{
  private final GuestMainCommentActivity activity;

  private GuestMainCommentChildClickListener(GuestMainCommentActivity activity) {
    this.activity = activity;
  }

  public static BaseQuickAdapter.OnItemChildClickListener create(GuestMainCommentActivity activity) {
    return new GuestMainCommentChildClickListener(activity);
  }

  @Override
  public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    activity.onItemChildClick(adapter,view,position);
  }
}
