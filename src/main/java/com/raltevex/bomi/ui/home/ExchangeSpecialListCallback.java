package com.raltevex.bomi.ui.home;

import java.util.List;

import rx.functions.Action1;

final class ExchangeSpecialListCallback implements Action1 {
  private final ExchangeSpecialActivity target;

  private ExchangeSpecialListCallback(ExchangeSpecialActivity target) {
    this.target = target;
  }

  public static Action1 create(ExchangeSpecialActivity target) {
    return new ExchangeSpecialListCallback(target);
  }

  @Override
  public void call(Object list) {
    // The raw List cast leaves element types unchecked. A wrong element type only fails when
    // onCoursesLoaded reads it.
    ExchangeSpecialActivity.onCoursesLoaded(target, (List) list);
  }
}
