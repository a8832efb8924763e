/*
 * Relays adapter item clicks to TeacherDescMoreFragment through its static onItemClick, passing
 * the fragment first, then the adapter, clicked view and position unchanged.
 */
package com.raltevex.bomi.ui.home;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

final class TeacherDescMoreItemClickListener implements BaseQuickAdapter.OnItemClickListener {
  private final TeacherDescMoreFragment target;

  private TeacherDescMoreItemClickListener(TeacherDescMoreFragment target) {
    this.target = target;
  }

  public static BaseQuickAdapter.OnItemClickListener create(TeacherDescMoreFragment target) {
    return new TeacherDescMoreItemClickListener(target);
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    // The static method takes the fragment as an explicit first argument instead of being called
    // on it.
    TeacherDescMoreFragment.onItemClick(target, adapter, view, position);
  }
}
