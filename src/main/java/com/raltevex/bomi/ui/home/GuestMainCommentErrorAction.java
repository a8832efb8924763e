package com.raltevex.bomi.ui.home;

import rx.functions.Action1;

/**
 * Stateless because onThumbUpError takes no activity, so one shared instance serves every
 * subscription.
 */
final class GuestMainCommentErrorAction implements Action1 {
  private static final GuestMainCommentErrorAction instance = new GuestMainCommentErrorAction();

  private GuestMainCommentErrorAction() {
  }

  public static Action1 getInstance() {
    return instance;
  }

  @Override
  public void call(Object throwable) {
    GuestMainCommentActivity.onThumbUpError((Throwable) throwable);
  }
}
