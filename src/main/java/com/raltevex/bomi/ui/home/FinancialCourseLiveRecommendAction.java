/*
 * Passes each Rx emission, cast to PageResponse, to
 * FinancialCourseLiveActivity.onRecommendCoursesLoaded. A value of another type throws
 * ClassCastException before the handler runs.
 */
package com.raltevex.bomi.ui.home;

import app.response.PageResponse;
import rx.functions.Action1;

/**
 * Keeps a strong reference to the activity. The activity stays reachable while any subscription
 * holds this action.
 */
final class FinancialCourseLiveRecommendAction implements Action1 {
  private final FinancialCourseLiveActivity target;

  private FinancialCourseLiveRecommendAction(FinancialCourseLiveActivity target) {
    this.target = target;
  }

  public static Action1 create(FinancialCourseLiveActivity target) {
    return new FinancialCourseLiveRecommendAction(target);
  }

  @Override
  public void call(Object response) {
    // Null passes the cast and reaches onRecommendCoursesLoaded as null.
    target.onRecommendCoursesLoaded((PageResponse) response);
  }
}
