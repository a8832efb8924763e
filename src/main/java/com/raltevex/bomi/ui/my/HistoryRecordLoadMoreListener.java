/*
 * Hooks BaseQuickAdapter's load-more request to HistoryRecordActivity.loadMore, the paging
 * counterpart of HistoryRecordRefreshListener's refresh.
 */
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
    // Invoked each time the adapter requests more; no argument is passed, so the activity decides
    // what to load.
    target.loadMore();
  }
}
