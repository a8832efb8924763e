package com.raltevex.bomi.ui.my;

import app.response.DataResponse;

import rx.functions.Action1;

final class LoginResultAction implements Action1 {
  private final LoginActivity target;

  private LoginResultAction(LoginActivity target) {
    this.target = target;
  }

  public static Action1 create(LoginActivity target) {
    return new LoginResultAction(target);
  }

  @Override
  public void call(Object result) {
    // Non-DataResponse values fail the cast before reaching onLoginResult; null is forwarded as is.
    target.onLoginResult((DataResponse) result);
  }
}
