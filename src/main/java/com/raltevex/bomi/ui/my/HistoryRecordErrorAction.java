/*
 * Forwards each error from a HistoryRecordActivity RxJava stream to the activity's onLoadFailed,
 * cast to Throwable.
 */
package com.raltevex.bomi.ui.my;

import rx.functions.Action1;

final class HistoryRecordErrorAction implements Action1 {
  private final HistoryRecordActivity target;

  private HistoryRecordErrorAction(HistoryRecordActivity target) {
    this.target = target;
  }

  /**
   * Each call builds a new instance, so none is cached or shared.
   */
  public static Action1 create(HistoryRecordActivity target) {
    return new HistoryRecordErrorAction(target);
  }

  @Override
  public void call(Object error) {
    // A non-Throwable value throws ClassCastException here instead of reaching onLoadFailed.
    target.onLoadFailed((Throwable) error);
  }
}
