package com.raltevex.bomi.ui.home;

import com.raltevex.bomi.App;

import app.util.ToastUtil;
import rx.functions.Action1;

/**
 * Stateless because the toast uses the application context, so one shared instance serves every
 * subscription. It handles a failed comment thumb-up as the tv_thumb tap does.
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
    ToastUtil.show(App.getInstance().getApplicationContext(), ((Throwable) throwable).getMessage());
  }
}
