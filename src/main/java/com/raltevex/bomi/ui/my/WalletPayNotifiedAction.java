/*
 * Bridges an RxJava Action1 to WalletActivity.onPayNotified, forwarding each emitted value to the
 * activity bound in create().
 */
package com.raltevex.bomi.ui.my;

import app.response.BaseResponse;

import rx.functions.Action1;

final class WalletPayNotifiedAction implements Action1 {
  private final WalletActivity target;

  private WalletPayNotifiedAction(WalletActivity target) {
    this.target = target;
  }

  /**
   * Each call returns a new instance, typed as Action1 so callers see only call().
   */
  public static Action1 create(WalletActivity target) {
    return new WalletPayNotifiedAction(target);
  }

  @Override
  public void call(Object result) {
    // The cast throws ClassCastException unless the emitted value is a BaseResponse; null passes
    // through unchanged.
    target.onPayNotified((BaseResponse) result);
  }
}
