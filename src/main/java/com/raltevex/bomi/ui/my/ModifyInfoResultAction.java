/*
 * Rx callback that forwards a save result to ModifyPersonalInfoActivity.onInfoSaved, pairing it
 * with the activity's selectedValue.
 */
package com.raltevex.bomi.ui.my;

import app.response.BaseResponse;

import rx.functions.Action1;

final class ModifyInfoResultAction implements Action1 {
  private final ModifyPersonalInfoActivity activity;

  private ModifyInfoResultAction(ModifyPersonalInfoActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(ModifyPersonalInfoActivity activity) {
    return new ModifyInfoResultAction(activity);
  }

  @Override
  public void call(Object arg) {
    // selectedValue is read when the result arrives, not when the action is created.
    activity.onInfoSaved(activity.selectedValue, (BaseResponse) arg);
  }
}
