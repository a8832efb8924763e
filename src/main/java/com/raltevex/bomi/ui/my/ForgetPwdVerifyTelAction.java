/*
 * Sends each value of an RxJava stream to ForgetPwdVerifyTelActivity.onSmsCodeResult as a
 * BaseResponse, while the same activity's captcha list arrives through
 * ForgetPwdVerifyTelListAction.
 */
package com.raltevex.bomi.ui.my;

import app.response.BaseResponse;

import rx.functions.Action1;

final class ForgetPwdVerifyTelAction implements Action1 {
  private final ForgetPwdVerifyTelActivity target;

  private ForgetPwdVerifyTelAction(ForgetPwdVerifyTelActivity target) {
    this.target = target;
  }

  public static Action1 create(ForgetPwdVerifyTelActivity target) {
    return new ForgetPwdVerifyTelAction(target);
  }

  @Override
  public void call(Object result) {
    // A null value is passed through unchanged.
    target.onSmsCodeResult((BaseResponse) result);
  }
}
