/*
 * Delivers each successful value of a HistoryRecordActivity RxJava stream to onRecordsLoaded, cast
 * to DataResponse.
 */
package com.raltevex.bomi.ui.my;

import app.response.DataResponse;

import rx.functions.Action1;

final class HistoryRecordDataAction implements Action1 {
  /**
   * Kept for the object's lifetime, so the activity stays reachable while a subscription holds
   * this action.
   */
  private final HistoryRecordActivity target;

  private HistoryRecordDataAction(HistoryRecordActivity target) {
    this.target = target;
  }

  public static Action1 create(HistoryRecordActivity target) {
    return new HistoryRecordDataAction(target);
  }

  @Override
  public void call(Object result) {
    // Counterpart of HistoryRecordErrorAction: successes go to onRecordsLoaded, failures to
    // onLoadFailed.
    target.onRecordsLoaded((DataResponse) result);
  }
}
