/*
 * Bridges an RxJava Action1 to LoginActivity's QQ sign-in handling: every emitted value goes, with
 * the account bound in create(), to onQqLoginResult.
 */
package com.raltevex.bomi.ui.my;

import app.response.DataResponse;

import rx.functions.Action1;

final class LoginQqResultAction implements Action1 {
  private final LoginActivity target;

  /**
   * Fixed at creation: each call forwards the account given to create(), whatever the caller holds
   * later.
   */
  private final String account;

  private LoginQqResultAction(LoginActivity target, String account) {
    this.target = target;
    this.account = account;
  }

  public static Action1 create(LoginActivity target, String account) {
    return new LoginQqResultAction(target, account);
  }

  @Override
  public void call(Object result) {
    // A value that is not a DataResponse throws ClassCastException here; null reaches the handler
    // as is.
    target.onQqLoginResult(this.account, (DataResponse) result);
  }
}
