/*
 * Turns each SwipeRefreshLayout refresh event into a call to TeacherDescMoreFragment.refreshData,
 * keeping a final reference to the fragment it was created for.
 */
package com.raltevex.bomi.ui.home;

import android.support.v4.widget.SwipeRefreshLayout;

final class TeacherDescMoreRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
  private final TeacherDescMoreFragment target;

  private TeacherDescMoreRefreshListener(TeacherDescMoreFragment target) {
    this.target = target;
  }

  public static SwipeRefreshLayout.OnRefreshListener create(TeacherDescMoreFragment target) {
    return new TeacherDescMoreRefreshListener(target);
  }

  @Override
  public void onRefresh() {
    target.refreshData();
  }
}
