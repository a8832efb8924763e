/*
 * Bridges an RxJava Action1 to LoginActivity.onWxLoginResult: every emitted value, cast to
 * DataResponse, is passed on with the account bound in create().
 */
package com.raltevex.bomi.ui.my;

import app.response.DataResponse;

import rx.functions.Action1;

final class LoginWxResultAction implements Action1 {
  private final LoginActivity target;

  /**
   * Passed first to onWxLoginResult on every call; nothing checks it, so a null given to create()
   * is forwarded as null.
   */
  private final String account;

  private LoginWxResultAction(LoginActivity target, String account) {
    this.target = target;
    this.account = account;
  }

  public static Action1 create(LoginActivity target, String account) {
    return new LoginWxResultAction(target, account);
  }

  @Override
  public void call(Object result) {
    // Same shape as LoginQqResultAction but routes to onWxLoginResult; swapping them sends results to
    // the other handler.
    target.onWxLoginResult(this.account, (DataResponse) result);
  }
}
