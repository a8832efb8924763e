package com.raltevex.bomi.ui.my;

import app.response.BaseResponse;

import rx.functions.Action1;

final class WalletResultAction2 implements Action1 {
  private final WalletActivity target;

  private WalletResultAction2(WalletActivity target) {
    this.target = target;
  }

  public static Action1 create(WalletActivity target) {
    return new WalletResultAction2(target);
  }

  @Override
  public void call(Object result) {
    // The cast throws ClassCastException unless the emitted value is a BaseResponse; null passes
    // through unchanged.
    target.onPayNotified((BaseResponse) result);
  }
}
