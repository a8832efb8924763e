/*
 * Rx callback that casts each emission to PageResponse and hands it to
 * FinancialCourseLiveActivity.onShareInfoLoaded. The activity is fixed when the factory creates
 * the action.
 */
package com.raltevex.bomi.ui.home;

import app.response.PageResponse;
import rx.functions.Action1;

final class FinancialCourseLiveShareInfoAction implements Action1 {
  private final FinancialCourseLiveActivity target;

  private FinancialCourseLiveShareInfoAction(FinancialCourseLiveActivity target) {
    this.target = target;
  }

  /**
   * Each call returns a new instance bound to the given activity.
   */
  public static Action1 create(FinancialCourseLiveActivity target) {
    return new FinancialCourseLiveShareInfoAction(target);
  }

  @Override
  public void call(Object response) {
    // This runs on whatever thread the observable delivers on. The adapter adds no thread switch
    // before onShareInfoLoaded.
    target.onShareInfoLoaded((PageResponse) response);
  }
}
