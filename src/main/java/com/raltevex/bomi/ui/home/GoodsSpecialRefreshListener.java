/*
 * Connects a SwipeRefreshLayout pull-to-refresh gesture to GoodsSpecialActivity by calling its
 * reload method on every refresh event.
 */
package com.raltevex.bomi.ui.home;

import android.support.v4.widget.SwipeRefreshLayout;

final class GoodsSpecialRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
  private final GoodsSpecialActivity target;

  private GoodsSpecialRefreshListener(GoodsSpecialActivity target) {
    this.target = target;
  }

  /**
   * Returned as the interface type, so callers depend only on OnRefreshListener.
   */
  public static SwipeRefreshLayout.OnRefreshListener create(GoodsSpecialActivity target) {
    return new GoodsSpecialRefreshListener(target);
  }

  @Override
  public void onRefresh() {
    target.reload();
  }
}
