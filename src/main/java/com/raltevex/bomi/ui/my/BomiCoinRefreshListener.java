/*
 * Forwards SwipeRefreshLayout pull-to-refresh gestures to BomiCoinFragment.refresh, with
 * BomiCoinLoadMoreListener as the load-more counterpart.
 */
package com.raltevex.bomi.ui.my;

import android.support.v4.widget.SwipeRefreshLayout;

final class BomiCoinRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
  private final BomiCoinFragment target;

  private BomiCoinRefreshListener(BomiCoinFragment target) {
    this.target = target;
  }

  public static SwipeRefreshLayout.OnRefreshListener create(BomiCoinFragment target) {
    return new BomiCoinRefreshListener(target);
  }

  @Override
  public void onRefresh() {
    // Called by SwipeRefreshLayout each time a refresh is triggered.
    target.refresh();
  }
}
