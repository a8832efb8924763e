/*
 * Adapts an RxJava error callback to a BaseActivity: create wraps the activity, and call casts
 * each emitted object to Throwable and hands it to showError.
 */
package com.raltevex.bomi.ui.base;

import rx.functions.Action1;

final class ActivityErrorAction implements Action1 {
  private final BaseActivity activity;

  private ActivityErrorAction(BaseActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(BaseActivity activity) {
    return new ActivityErrorAction(activity);
  }

  @Override
  public void call(Object error) {
    activity.showError((Throwable) error);
  }
}
