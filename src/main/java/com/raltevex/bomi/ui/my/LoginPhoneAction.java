package com.raltevex.bomi.ui.my;

import app.response.DataResponse;

import rx.functions.Action1;

final class LoginPhoneAction implements Action1 {
  private final LoginActivity$1 target;

  private final String account;

  private LoginPhoneAction(LoginActivity$1 target, String account) {
    this.target = target;
    this.account = account;
  }

  public static Action1 create(LoginActivity$1 target, String account) {
    return new LoginPhoneAction(target, account);
  }

  @Override
  public void call(Object result) {
    // Same shape as LoginUserAction but routes to access$1900; swapping them sends results to the
    // other handler.
    LoginActivity$1.access$1900(target, this.account, (DataResponse) result);
  }
}
