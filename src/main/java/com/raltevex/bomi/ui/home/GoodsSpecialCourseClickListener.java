/*
 * Item-click listener for GoodsSpecialActivity that passes the adapter, the clicked view and the
 * position to onCourseClick. The factory fixes the activity, so one instance serves only that
 * activity.
 */
package com.raltevex.bomi.ui.home;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

final class GoodsSpecialCourseClickListener implements BaseQuickAdapter.OnItemClickListener {
  private final GoodsSpecialActivity target;

  private GoodsSpecialCourseClickListener(GoodsSpecialActivity target) {
    this.target = target;
  }

  /**
   * The constructor is private, so instances come only from this factory.
   */
  public static BaseQuickAdapter.OnItemClickListener create(GoodsSpecialActivity target) {
    return new GoodsSpecialCourseClickListener(target);
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    // Position is forwarded as the adapter reports it. It indexes the adapter passed alongside it,
    // so onCourseClick should resolve it there.
    target.onCourseClick(adapter, view, position);
  }
}
