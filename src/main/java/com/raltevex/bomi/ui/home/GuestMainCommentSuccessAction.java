/*
 * Delivers a loaded comment page from an RxJava subscription to the activity's onCommentsLoaded.
 * The raw result is cast to PageResponse, so any other emitted type fails the cast.
 */
package com.raltevex.bomi.ui.home;

import app.response.PageResponse;
import rx.functions.Action1;

final class GuestMainCommentSuccessAction implements  Action1 {
  private final GuestMainCommentActivity activity;

  private GuestMainCommentSuccessAction(GuestMainCommentActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(GuestMainCommentActivity activity) {
    return new GuestMainCommentSuccessAction(activity);
  }

  @Override
  public void call(Object result) {
    activity.onCommentsLoaded((PageResponse) result);
  }
}
