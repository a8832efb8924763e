package com.raltevex.bomi.ui.home;

import app.response.PageResponse;
import rx.functions.Action1;

/**
 * Keeps a strong reference to the activity. The activity stays reachable while any subscription
 * holds this action.
 */
final class FinancialCourseLiveOrderAction implements Action1 {
  private final FinancialCourseLiveActivity target;

  private FinancialCourseLiveOrderAction(FinancialCourseLiveActivity target) {
    this.target = target;
  }

  public static Action1 create(FinancialCourseLiveActivity target) {
    return new FinancialCourseLiveOrderAction(target);
  }

  @Override
  public void call(Object response) {
    target.onRecommendCoursesLoaded((PageResponse) response);
  }
}
