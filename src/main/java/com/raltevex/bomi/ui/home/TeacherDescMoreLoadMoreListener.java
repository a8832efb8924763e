/*
 * Forwards each BaseQuickAdapter load-more request to TeacherDescMoreFragment.loadMore, holding a
 * final fragment reference set once through create.
 */
package com.raltevex.bomi.ui.home;

import com.chad.library.adapter.base.BaseQuickAdapter;

final class TeacherDescMoreLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
  private final TeacherDescMoreFragment target;

  private TeacherDescMoreLoadMoreListener(TeacherDescMoreFragment target) {
    this.target = target;
  }

  /**
   * The private constructor makes this factory the only way to obtain an instance.
   */
  public static BaseQuickAdapter.RequestLoadMoreListener create(TeacherDescMoreFragment target) {
    return new TeacherDescMoreLoadMoreListener(target);
  }

  @Override
  public void onLoadMoreRequested() {
    target.loadMore();
  }
}
