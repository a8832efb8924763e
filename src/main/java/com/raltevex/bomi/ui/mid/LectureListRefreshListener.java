/*
 * Adapts swipe-to-refresh for LectureListFragment: each pull calls reload on the held fragment,
 * and the private constructor means instances come only from create.
 */
package com.raltevex.bomi.ui.mid;

import android.support.v4.widget.SwipeRefreshLayout;

final class LectureListRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
  private final LectureListFragment fragment;

  private LectureListRefreshListener(LectureListFragment fragment) {
    this.fragment = fragment;
  }

  public static SwipeRefreshLayout.OnRefreshListener create(LectureListFragment fragment) {
    return new LectureListRefreshListener(fragment);
  }

  @Override public void onRefresh() {
    fragment.reload();
  }
}
