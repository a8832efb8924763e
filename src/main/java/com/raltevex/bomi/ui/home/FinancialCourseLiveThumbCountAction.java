/*
 * Rx callback that forwards each emission, cast to PageResponse, to onThumbCountLoaded on the
 * FinancialCourseLiveActivity it has held since creation.
 */
package com.raltevex.bomi.ui.home;

import app.response.PageResponse;
import rx.functions.Action1;

final class FinancialCourseLiveThumbCountAction implements Action1 {
  private final FinancialCourseLiveActivity target;

  private FinancialCourseLiveThumbCountAction(FinancialCourseLiveActivity target) {
    this.target = target;
  }

  public static Action1 create(FinancialCourseLiveActivity target) {
    return new FinancialCourseLiveThumbCountAction(target);
  }

  @Override
  public void call(Object response) {
    // The raw PageResponse cast does not check the payload's generic type. A mismatched payload
    // only fails inside onThumbCountLoaded.
    target.onThumbCountLoaded((PageResponse) response);
  }
}
