package com.raltevex.bomi.ui.home;

import com.raltevex.bomi.util.AppUtils;

import app.response.PageResponse;
import rx.functions.Action1;

final class FinancialCourseLiveCommentAction implements Action1 {
  private final FinancialCourseLiveActivity target;

  private FinancialCourseLiveCommentAction(FinancialCourseLiveActivity target) {
    this.target = target;
  }

  public static Action1 create(FinancialCourseLiveActivity target) {
    return new FinancialCourseLiveCommentAction(target);
  }

  @Override
  public void call(Object response) {
    // A comment page, handled as in loadCourseList: page 1 replaces the list, later pages append,
    // and load-more ends after the last page. Any non-PageResponse value throws
    // ClassCastException.
    PageResponse result = (PageResponse) response;
    target.courseListAdapter.loadMoreComplete();
    if (result != null && !AppUtils.isEmpty(result.rows)) {
      if (target.pageNum == 1) {
        target.courseListAdapter.setNewData(result.rows);
      } else {
        target.courseListAdapter.addData(result.rows);
      }
    }
    if (target.pageNum++ >= result.totalPageCount) {
      target.courseListAdapter.loadMoreEnd(false);
    }
  }
}
