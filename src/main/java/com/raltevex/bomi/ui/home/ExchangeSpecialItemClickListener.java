package com.raltevex.bomi.ui.home;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Row clicks are forwarded to the activity's static onCourseItemClick.
 */
final class ExchangeSpecialItemClickListener implements  BaseQuickAdapter.OnItemClickListener{
  private final ExchangeSpecialActivity activity;

  private ExchangeSpecialItemClickListener(ExchangeSpecialActivity activity) {
    this.activity = activity;
  }

  public static BaseQuickAdapter.OnItemClickListener create(ExchangeSpecialActivity activity) {
    return new ExchangeSpecialItemClickListener(activity);
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    ExchangeSpecialActivity.onCourseItemClick(activity, adapter,view,position);
  }
}
