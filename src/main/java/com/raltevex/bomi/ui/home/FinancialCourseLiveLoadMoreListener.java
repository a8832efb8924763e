/*
 * Adapts the adapter's load-more callback to FinancialCourseLiveActivity, forwarding each request
 * to its loadMore method through a final reference fixed at creation.
 */
package com.raltevex.bomi.ui.home;

import com.chad.library.adapter.base.BaseQuickAdapter;

final class FinancialCourseLiveLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
  private final FinancialCourseLiveActivity target;

  private FinancialCourseLiveLoadMoreListener(FinancialCourseLiveActivity target) {
    this.target = target;
  }

  /**
   * The constructor is private, so this factory is the only way to obtain an instance.
   */
  public static BaseQuickAdapter.RequestLoadMoreListener create(FinancialCourseLiveActivity target) {
    return new FinancialCourseLiveLoadMoreListener(target);
  }

  @Override
  public void onLoadMoreRequested() {
    target.loadMore();
  }
}
