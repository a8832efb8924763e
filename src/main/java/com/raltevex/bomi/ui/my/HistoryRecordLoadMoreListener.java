package com.raltevex.bomi.ui.my;

import com.chad.library.adapter.base.BaseQuickAdapter;

final class HistoryRecordLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
  private final HistoryRecordActivity target;

  private HistoryRecordLoadMoreListener(HistoryRecordActivity target) {
    this.target = target;
  }

  public static BaseQuickAdapter.RequestLoadMoreListener create(
      HistoryRecordActivity target) {
    return new HistoryRecordLoadMoreListener(target);
  }

  @Override
  public void onLoadMoreRequested() {
    // Load-more maps to reloadData(), unlike BomiCoinLoadMoreListener, which calls loadMore();
    // keep this mapping when renaming.
    target.reloadData();
  }
}
