/*
 * Item-click listener for a BaseQuickAdapter list on ExchangeSpecialActivity. The adapter supplies
 * itself, the clicked view and the position, and all three go unchanged to the activity's instance
 * handler.
 */
package com.raltevex.bomi.ui.home;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Course row clicks are forwarded to the activity's onCourseItemClick.
 */
final class ExchangeSpecialCourseClickListener implements  BaseQuickAdapter.OnItemClickListener{
  private final ExchangeSpecialActivity activity;

  private ExchangeSpecialCourseClickListener(ExchangeSpecialActivity activity) {
    this.activity = activity;
  }

  public static BaseQuickAdapter.OnItemClickListener create(ExchangeSpecialActivity activity) {
    return new ExchangeSpecialCourseClickListener(activity);
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    // Position indexes the adapter passed in, not any other list the activity holds.
    activity.onCourseItemClick(adapter, view, position);
  }
}
