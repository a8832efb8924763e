package com.raltevex.bomi.ui.my;

import app.response.BaseResponse;

import rx.functions.Action1;

final class WalletResultAction2 implements Action1 {
  private final WalletActivity$1 target;

  private WalletResultAction2(WalletActivity$1 target) {
    this.target = target;
  }

  public static Action1 create(WalletActivity$1 target) {
    return new WalletResultAction2(target);
  }

  @Override
  public void call(Object result) {
    // The cast throws ClassCastException unless the emitted value is a BaseResponse; null passes
    // through unchanged.
    WalletActivity$1.access$1800(target, (BaseResponse) result);
  }
}
