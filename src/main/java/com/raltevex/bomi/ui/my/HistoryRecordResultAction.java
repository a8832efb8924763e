package com.raltevex.bomi.ui.my;

import app.response.BaseResponse;

import rx.functions.Action1;

final class HistoryRecordResultAction implements Action1 {
  private final HistoryRecordActivity target;

  private HistoryRecordResultAction(HistoryRecordActivity target) {
    this.target = target;
  }

  public static Action1 create(HistoryRecordActivity target) {
    return new HistoryRecordResultAction(target);
  }

  @Override
  public void call(Object result) {
    // The activity's third result path: BaseResponse here, apart from data (onRecordsLoaded) and
    // error (onLoadFailed).
    target.onRecordsDeleted((BaseResponse) result);
  }
}
