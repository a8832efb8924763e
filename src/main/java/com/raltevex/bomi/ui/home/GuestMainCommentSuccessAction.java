package com.raltevex.bomi.ui.home;

import app.response.PageResponse;
import rx.functions.Action1;

/**
 * Casts the emitted item to PageResponse. Any other type fails the cast. The comment list is
 * replaced only on "200", as in loadComments.
 */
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
    PageResponse response = (PageResponse) result;
    activity.hideProgress();
    if ("200".equals(response.code)) {
      activity.commentAdapter.setNewData(response.rows);
    }
  }
}
