/*
 * Rx callback that delivers each emission to FinancialCourseLiveActivity.onCollectionResult. The
 * activity is captured by the factory and kept in a final field.
 */
package com.raltevex.bomi.ui.home;

import app.response.BaseResponse;
import rx.functions.Action1;

final class FinancialCourseLiveCollectAction implements Action1 {
  private final FinancialCourseLiveActivity target;

  private FinancialCourseLiveCollectAction(FinancialCourseLiveActivity target) {
    this.target = target;
  }

  /**
   * The constructor is private, so this factory is the only way to get an instance, returned as a
   * raw Action1.
   */
  public static Action1 create(FinancialCourseLiveActivity target) {
    return new FinancialCourseLiveCollectAction(target);
  }

  @Override
  public void call(Object response) {
    // This casts to BaseResponse, not PageResponse. With the raw Action1 type, a mismatched stream
    // is only caught at runtime.
    target.onCollectionResult((BaseResponse) response);
  }
}
