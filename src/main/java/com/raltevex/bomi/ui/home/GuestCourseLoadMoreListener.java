/*
 * Lets a BaseQuickAdapter ask the guest course fragment for its next page. The listener keeps a
 * final reference to the fragment and is built only through create.
 */
package com.raltevex.bomi.ui.home;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * A load-more request calls loadMore, unlike pull-to-refresh, which goes through resetAndLoad.
 */
final class GuestCourseLoadMoreListener implements  BaseQuickAdapter.RequestLoadMoreListener{
  private final GuestCourseFragment fragment;

  private GuestCourseLoadMoreListener(GuestCourseFragment fragment) {
    this.fragment = fragment;
  }

  public static BaseQuickAdapter.RequestLoadMoreListener create(GuestCourseFragment fragment) {
    return new GuestCourseLoadMoreListener(fragment);
  }

  @Override
  public void onLoadMoreRequested() {
    fragment.loadMore();
  }
}
