/*
 * Relays BaseQuickAdapter child-view clicks in HistoryRecordActivity's list to the activity's own
 * onItemChildClick, passing the adapter, view and position unchanged.
 */
package com.raltevex.bomi.ui.my;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

final class HistoryRecordItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
  private final HistoryRecordActivity target;

  private HistoryRecordItemChildClickListener(HistoryRecordActivity target) {
    this.target = target;
  }

  public static BaseQuickAdapter.OnItemChildClickListener create(
      HistoryRecordActivity target) {
    return new HistoryRecordItemChildClickListener(target);
  }

  @Override
  public void onItemChildClick(BaseQuickAdapter adapter,View view,int position) {
    // Nothing is filtered here, so every child click the adapter reports reaches the activity,
    // whichever view was tapped.
    target.onItemChildClick(adapter, view, position);
  }
}
