/*
 * Turns row clicks in a BaseQuickAdapter list into calls on the guest course fragment's
 * onItemClick. The constructor is private, so the static create method is the only way to build
 * one.
 */
package com.raltevex.bomi.ui.home;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Passes adapter, view and position unchanged to the fragment's item click handler.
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
    fragment.onItemClick(adapter,view,position);
  }
}
