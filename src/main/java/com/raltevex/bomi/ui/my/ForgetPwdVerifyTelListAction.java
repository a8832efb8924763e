/*
 * Feeds each value of an RxJava stream to ForgetPwdVerifyTelActivity.onCaptchaLoaded as a raw
 * List, as BindActivityListAction does for BindActivity.
 */
package com.raltevex.bomi.ui.my;

import java.util.List;

import rx.functions.Action1;

final class ForgetPwdVerifyTelListAction implements Action1 {
  private final ForgetPwdVerifyTelActivity target;

  private ForgetPwdVerifyTelListAction(ForgetPwdVerifyTelActivity target) {
    this.target = target;
  }

  public static Action1 create(ForgetPwdVerifyTelActivity target) {
    return new ForgetPwdVerifyTelListAction(target);
  }

  @Override
  public void call(Object result) {
    // The raw List cast checks only the container type, not the type of its elements.
    target.onCaptchaLoaded((List) result);
  }
}
