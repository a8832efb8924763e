/*
 * Ties a SwipeRefreshLayout pull gesture to the guest main fragment. The fragment is held in a
 * final field that is set once by the static create factory.
 */
package com.raltevex.bomi.ui.home;

import android.support.v4.widget.SwipeRefreshLayout;

/**
 * Pull-to-refresh calls resetAndLoad, which is separate from loadMore used for load-more.
 */
final class GuestMainRefreshListener implements  SwipeRefreshLayout.OnRefreshListener{
  private final GuestMainFragment fragment;

  private GuestMainRefreshListener(GuestMainFragment fragment) {
    this.fragment = fragment;
  }

  public static SwipeRefreshLayout.OnRefreshListener create(GuestMainFragment fragment) {
    return new GuestMainRefreshListener(fragment);
  }

  @Override
  public void onRefresh() {
    fragment.resetAndLoad();
  }
}
