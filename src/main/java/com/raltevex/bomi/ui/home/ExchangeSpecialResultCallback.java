package com.raltevex.bomi.ui.home;

import app.response.PageResponse;
import rx.functions.Action1;

final class ExchangeSpecialResultCallback implements Action1 {
  private final ExchangeSpecialActivity target;

  private ExchangeSpecialResultCallback(ExchangeSpecialActivity target) {
    this.target = target;
  }

  public static Action1 create(ExchangeSpecialActivity target) {
    return new ExchangeSpecialResultCallback(target);
  }

  @Override
  public void call(Object response) {
    // An emitted value that is not a PageResponse throws ClassCastException here. A null value
    // passes through to onTeachersLoaded unchanged.
    ExchangeSpecialActivity.onTeachersLoaded(target, (PageResponse) response);
  }
}
