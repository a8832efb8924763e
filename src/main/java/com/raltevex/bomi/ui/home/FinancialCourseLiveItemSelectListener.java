package com.raltevex.bomi.ui.home;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Unlike FinancialCourseLiveItemClickHandler, this routes clicks to onRecommendItemClick. Swapping
 * the two sends clicks to the other handler.
 */
final class FinancialCourseLiveItemSelectListener implements BaseQuickAdapter.OnItemClickListener {
  private final FinancialCourseLiveActivity target;

  private FinancialCourseLiveItemSelectListener(FinancialCourseLiveActivity target) {
    this.target = target;
  }

  public static BaseQuickAdapter.OnItemClickListener create(FinancialCourseLiveActivity target) {
    return new FinancialCourseLiveItemSelectListener(target);
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    target.onRecommendItemClick(adapter, view, position);
  }
}
