/*
 * Connects BaseQuickAdapter's load-more request to BomiCoinFragment.loadMore, so each time the
 * adapter asks for more items the fragment's loadMore runs.
 */
package com.raltevex.bomi.ui.my;

import com.chad.library.adapter.base.BaseQuickAdapter;

final class BomiCoinLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
  private final BomiCoinFragment target;

  private BomiCoinLoadMoreListener(BomiCoinFragment target) {
    this.target = target;
  }

  /**
   * The fragment stays strongly held for as long as the adapter keeps this listener.
   */
  public static BaseQuickAdapter.RequestLoadMoreListener create(BomiCoinFragment target) {
    return new BomiCoinLoadMoreListener(target);
  }

  @Override
  public void onLoadMoreRequested() {
    target.loadMore();
  }
}
