/*
 * BaseQuickAdapter item-click listener bound to one FinancialCourseLiveActivity. Each click's
 * adapter, view and position pass on unchanged, so the handler reads the item from the adapter it
 * receives.
 */
package com.raltevex.bomi.ui.home;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * This one of the two item-click adapters for the activity routes to onKnowledgeItemClick.
 * Attaching it to the wrong list sends clicks to that handler.
 */
final class FinancialCourseLiveKnowledgeClickListener implements BaseQuickAdapter.OnItemClickListener {
  private final FinancialCourseLiveActivity target;

  private FinancialCourseLiveKnowledgeClickListener(FinancialCourseLiveActivity target) {
    this.target = target;
  }

  /**
   * Callers receive only the library interface type, not this class.
   */
  public static BaseQuickAdapter.OnItemClickListener create(FinancialCourseLiveActivity target) {
    return new FinancialCourseLiveKnowledgeClickListener(target);
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    target.onKnowledgeItemClick(adapter, view, position);
  }
}
