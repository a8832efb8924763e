/*
 * Forwards SwipeRefreshLayout refresh gestures to HistoryRecordActivity.onRefresh, unlike
 * BomiCoinRefreshListener, which calls a method named refresh.
 */
package com.raltevex.bomi.ui.my;

import android.support.v4.widget.SwipeRefreshLayout;

final class HistoryRecordRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
  private final HistoryRecordActivity target;

  private HistoryRecordRefreshListener(HistoryRecordActivity target) {
    this.target = target;
  }

  public static SwipeRefreshLayout.OnRefreshListener create(HistoryRecordActivity target) {
    return new HistoryRecordRefreshListener(target);
  }

  @Override
  public void onRefresh() {
    // No argument is passed, so the activity receives only the signal to refresh.
    target.onRefresh();
  }
}
