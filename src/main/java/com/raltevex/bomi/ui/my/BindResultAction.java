/*
 * Bridges an Rx subscription to BindActivity: each emitted item is cast to DataResponse and passed
 * to the activity's onBindResult.
 */
package com.raltevex.bomi.ui.my;

import app.response.DataResponse;

import rx.functions.Action1;

final class BindResultAction implements Action1 {
  private final BindActivity activity;

  private BindResultAction(BindActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(BindActivity activity) {
    return new BindResultAction(activity);
  }

  @Override
  public void call(Object arg) {
    // An item that is not a DataResponse fails here with ClassCastException.
    activity.onBindResult((DataResponse) arg);
  }
}
