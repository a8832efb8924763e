package com.raltevex.bomi.ui.home;

import app.response.PageResponse;
import rx.functions.Action1;

final class GuestCourseResultAction implements Action1 {
  /**
   * Holds the fragment strongly. Keeping this action alive keeps the fragment reachable even after
   * its view is gone.
   */
  private final GuestCourseFragment target;

  private GuestCourseResultAction(GuestCourseFragment target) {
    this.target = target;
  }

  public static Action1 create(GuestCourseFragment target) {
    return new GuestCourseResultAction(target);
  }

  @Override
  public void call(Object response) {
    // Shown as loadData's success callback does: page 1 replaces the list, later pages append.
    PageResponse result = (PageResponse) response;
    target.hideProgress();
    target.swipeLayout.setRefreshing(false);
    target.swipeLayout.setEnabled(true);
    target.adapter.loadMoreComplete();
    if (result != null) {
      if (target.pageNum == 1) {
        target.adapter.setNewData(result.rows);
      } else {
        target.adapter.addData(result.rows);
      }
    }
    if (target.pageNum++ >= result.totalPageCount) {
      target.adapter.loadMoreEnd(false);
    }
  }
}
