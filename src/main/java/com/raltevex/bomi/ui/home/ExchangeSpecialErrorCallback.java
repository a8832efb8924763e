package com.raltevex.bomi.ui.home;

import rx.functions.Action1;

final class ExchangeSpecialErrorCallback implements Action1 {
  private final ExchangeSpecialActivity target;

  private ExchangeSpecialErrorCallback(ExchangeSpecialActivity target) {
    this.target = target;
  }

  public static Action1 create(ExchangeSpecialActivity target) {
    return new ExchangeSpecialErrorCallback(target);
  }

  @Override
  public void call(Object error) {
    // Only Throwable values pass this cast. A null value reaches onTeachersLoadFailed unchanged, and
    // anything else throws ClassCastException.
    ExchangeSpecialActivity.onTeachersLoadFailed(target, (Throwable) error);
  }
}
