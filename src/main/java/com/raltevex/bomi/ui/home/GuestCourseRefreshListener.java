/*
 * Connects a SwipeRefreshLayout pull gesture to the guest course fragment's resetAndLoad. The
 * private constructor leaves the static create as the only factory.
 */
package com.raltevex.bomi.ui.home;

import android.support.v4.widget.SwipeRefreshLayout;

final class GuestCourseRefreshListener implements  SwipeRefreshLayout.OnRefreshListener{
  private final GuestCourseFragment fragment;

  private GuestCourseRefreshListener(GuestCourseFragment fragment) {
    this.fragment = fragment;
  }

  public static SwipeRefreshLayout.OnRefreshListener create(GuestCourseFragment fragment) {
    return new GuestCourseRefreshListener(fragment);
  }

  @Override
  public void onRefresh() {
    fragment.resetAndLoad();
  }
}
