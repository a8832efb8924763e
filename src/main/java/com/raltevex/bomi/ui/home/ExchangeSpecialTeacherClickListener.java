/*
 * Item-click listener that sends a list's clicks to ExchangeSpecialActivity. Unlike the course
 * listener, it calls a static dispatcher and passes the held activity as the first argument.
 */
package com.raltevex.bomi.ui.home;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Teacher row clicks are forwarded to the activity's static dispatchTeacherItemClick.
 */
final class ExchangeSpecialTeacherClickListener implements  BaseQuickAdapter.OnItemClickListener{
  private final ExchangeSpecialActivity activity;

  private ExchangeSpecialTeacherClickListener(ExchangeSpecialActivity activity) {
    this.activity = activity;
  }

  public static BaseQuickAdapter.OnItemClickListener create(ExchangeSpecialActivity activity) {
    return new ExchangeSpecialTeacherClickListener(activity);
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    // Adapter, view and position are forwarded exactly as received.
    ExchangeSpecialActivity.dispatchTeacherItemClick(activity, adapter,view,position);
  }
}
