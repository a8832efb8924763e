/*
 * Adapts an RxJava Action1 to BindActivity: each emitted value is passed on to onCaptchaLoaded as
 * a List.
 */
package com.raltevex.bomi.ui.my;

import java.util.List;

import rx.functions.Action1;

final class BindActivityListAction implements Action1 {
  private final BindActivity target;

  private BindActivityListAction(BindActivity target) {
    this.target = target;
  }

  public static Action1 create(BindActivity target) {
    return new BindActivityListAction(target);
  }

  @Override
  public void call(Object result) {
    // Raw cast; a value that is not a List throws ClassCastException.
    target.onCaptchaLoaded((List) result);
  }
}
