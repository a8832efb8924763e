package com.raltevex.bomi.ui.home;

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
    // Null passes the cast and reaches onCommentsLoaded. Any other non-PageResponse value throws
    // ClassCastException.
    target.onCommentsLoaded((PageResponse) response);
  }
}
