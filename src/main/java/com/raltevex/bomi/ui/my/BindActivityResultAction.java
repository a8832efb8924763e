/*
 * Bridges an RxJava Action1 to BindActivity, handing each emitted value to onSmsCodeResult as a
 * BaseResponse.
 */
package com.raltevex.bomi.ui.my;

import app.response.BaseResponse;

import rx.functions.Action1;

final class BindActivityResultAction implements Action1 {
  private final BindActivity target;

  private BindActivityResultAction(BindActivity target) {
    this.target = target;
  }

  /**
   * The private constructor leaves this factory as the only way to build one from outside the
   * class.
   */
  public static Action1 create(BindActivity target) {
    return new BindActivityResultAction(target);
  }

  @Override
  public void call(Object result) {
    target.onSmsCodeResult((BaseResponse) result);
  }
}
