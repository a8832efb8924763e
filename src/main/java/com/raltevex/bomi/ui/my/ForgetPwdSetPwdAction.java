/*
 * Delivers each value of an RxJava stream to ForgetPwdSetPwdActivity.onResetResult, cast to
 * DataResponse rather than the BaseResponse that the SMS actions use.
 */
package com.raltevex.bomi.ui.my;

import app.response.DataResponse;

import rx.functions.Action1;

final class ForgetPwdSetPwdAction implements Action1 {
  private final ForgetPwdSetPwdActivity target;

  private ForgetPwdSetPwdAction(ForgetPwdSetPwdActivity target) {
    this.target = target;
  }

  public static Action1 create(ForgetPwdSetPwdActivity target) {
    return new ForgetPwdSetPwdAction(target);
  }

  @Override
  public void call(Object result) {
    // A value of any other type throws ClassCastException.
    target.onResetResult((DataResponse) result);
  }
}
