package com.raltevex.bomi.ui.home;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Passes adapter, view and position unchanged to the fragment's static handler, which receives the
 * fragment explicitly.
 */
final class GuestCourseItemClickListener implements  BaseQuickAdapter.OnItemClickListener{
  private final GuestCourseFragment fragment;

  private GuestCourseItemClickListener(GuestCourseFragment fragment) {
    this.fragment = fragment;
  }

  public static BaseQuickAdapter.OnItemClickListener create(GuestCourseFragment fragment) {
    return new GuestCourseItemClickListener(fragment);
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    GuestCourseFragment.onItemClick(fragment,adapter,view,position);
  }
}
