/*
 * Item-click listener that hands each click's adapter, view and position to
 * GoodsSpecialActivity.onTeacherClick. The target is the activity captured by the factory.
 */
package com.raltevex.bomi.ui.home;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * This routes to onTeacherClick, while GoodsSpecialCourseClickListener routes to onCourseClick.
 * Each must be set on its own adapter.
 */
final class GoodsSpecialTeacherClickListener implements BaseQuickAdapter.OnItemClickListener {
  private final GoodsSpecialActivity target;

  private GoodsSpecialTeacherClickListener(GoodsSpecialActivity target) {
    this.target = target;
  }

  public static BaseQuickAdapter.OnItemClickListener create(GoodsSpecialActivity target) {
    return new GoodsSpecialTeacherClickListener(target);
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    // Position is the adapter's own index and is passed through with no range check or item
    // lookup.
    target.onTeacherClick(adapter, view, position);
  }
}
