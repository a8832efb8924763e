package com.raltevex.bomi.ui.my;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

final class HistoryRecordItemClickListener implements BaseQuickAdapter.OnItemClickListener {
  private final HistoryRecordActivity target;

  private HistoryRecordItemClickListener(HistoryRecordActivity target) {
    this.target = target;
  }

  public static BaseQuickAdapter.OnItemClickListener create(HistoryRecordActivity target) {
    return new HistoryRecordItemClickListener(target);
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter,View view,int position) {
    // Row taps go to onItemClick and child-view taps to onItemChildClick; position arrives as the
    // adapter reports it.
    target.onItemClick(adapter, view, position);
  }
}
