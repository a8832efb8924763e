/*
 * Item-click listener that forwards the adapter, the clicked view and the position unchanged to
 * onRecommendItemClick. The target is the FinancialCourseLiveActivity captured by the factory.
 */
package com.raltevex.bomi.ui.home;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Unlike FinancialCourseLiveKnowledgeClickListener, this routes clicks to onRecommendItemClick. Swapping
 * the two sends clicks to the other handler.
 */
final class FinancialCourseLiveRecommendClickListener implements BaseQuickAdapter.OnItemClickListener {
  private final FinancialCourseLiveActivity target;

  private FinancialCourseLiveRecommendClickListener(FinancialCourseLiveActivity target) {
    this.target = target;
  }

  public static BaseQuickAdapter.OnItemClickListener create(FinancialCourseLiveActivity target) {
    return new FinancialCourseLiveRecommendClickListener(target);
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    // Position is the adapter's own index for the clicked row and is not adjusted here.
    target.onRecommendItemClick(adapter, view, position);
  }
}
