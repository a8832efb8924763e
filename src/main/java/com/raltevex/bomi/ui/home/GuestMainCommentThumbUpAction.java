/*
 * Ties one Rx subscription to one View. Each emission reaches
 * GuestMainCommentActivity.onThumbUpResult alongside the View chosen when the action was created.
 */
package com.raltevex.bomi.ui.home;

import android.view.View;

import app.response.PageResponse;
import rx.functions.Action1;

/**
 * Holds a View rather than the activity, and passes it with the PageResponse to the static
 * handler.
 */
final class GuestMainCommentThumbUpAction implements  Action1{
  private final View view;

  private GuestMainCommentThumbUpAction(View view) {
    this.view = view;
  }

  public static Action1 create(View view) {
    return new GuestMainCommentThumbUpAction(view);
  }

  @Override
  public void call(Object result) {
    // A value that is not a PageResponse throws ClassCastException; null passes.
    GuestMainCommentActivity.onThumbUpResult(view,(PageResponse)result);
  }
}
