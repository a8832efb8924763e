/*
 * Lets a BaseQuickAdapter request the next page of guest main posts from the fragment. The
 * fragment is fixed once through the static create method and held from then on.
 */
package com.raltevex.bomi.ui.home;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * A load-more request calls loadMore, not the resetAndLoad used by pull-to-refresh.
 */
final class GuestMainLoadMoreListener implements  BaseQuickAdapter.RequestLoadMoreListener{
  private final GuestMainFragment fragment;

  private GuestMainLoadMoreListener(GuestMainFragment fragment) {
    this.fragment = fragment;
  }

  public static BaseQuickAdapter.RequestLoadMoreListener create(GuestMainFragment fragment) {
    return new GuestMainLoadMoreListener(fragment);
  }

  @Override
  public void onLoadMoreRequested() {
    fragment.loadMore();
  }
}
