/*
 * Receives each value emitted to this Rx Action1 and hands it to
 * FinancialCourseMoreActivity.showTabs as a raw List.
 */
package com.raltevex.bomi.ui.home;

import java.util.List;

import rx.functions.Action1;

final class FinancialCourseMoreListCallback implements Action1 {
  private final FinancialCourseMoreActivity target;

  private FinancialCourseMoreListCallback(FinancialCourseMoreActivity target) {
    this.target = target;
  }

  public static Action1 create(FinancialCourseMoreActivity target) {
    return new FinancialCourseMoreListCallback(target);
  }

  @Override
  public void call(Object list) {
    // Null passes the cast; any non-List value throws ClassCastException before showTabs runs.
    target.showTabs((List) list);
  }
}
