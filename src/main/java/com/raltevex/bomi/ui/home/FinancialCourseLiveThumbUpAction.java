/*
 * Rx callback that delivers each emission to FinancialCourseLiveActivity.onThumbResult as a
 * PageResponse. It holds the activity given to the factory for its whole life.
 */
package com.raltevex.bomi.ui.home;

import app.response.PageResponse;
import rx.functions.Action1;

final class FinancialCourseLiveThumbUpAction implements Action1 {
  private final FinancialCourseLiveActivity target;

  private FinancialCourseLiveThumbUpAction(FinancialCourseLiveActivity target) {
    this.target = target;
  }

  public static Action1 create(FinancialCourseLiveActivity target) {
    return new FinancialCourseLiveThumbUpAction(target);
  }

  @Override
  public void call(Object response) {
    // A non-PageResponse value throws ClassCastException here. The cast does not check the
    // payload's generic type.
    target.onThumbResult((PageResponse) response);
  }
}
