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
    // The activity's third result path: BaseResponse here, apart from data (access$1800) and error
    // (access$1900).
    HistoryRecordActivity.access$2200(target, (BaseResponse) result);
  }
}
