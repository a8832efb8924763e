/*
 * Rx callback that forwards a save result to ModifyPersonalInfoActivity.onInfoSaved, together with
 * a value fixed when the action is created.
 */
package com.raltevex.bomi.ui.my;

import app.response.BaseResponse;

import rx.functions.Action1;

final class ModifyInfoWithValueAction implements Action1 {
  private final ModifyPersonalInfoActivity activity;

  /**
   * Captured by create, so later edits in the activity do not change what is reported.
   */
  private final String value;

  private ModifyInfoWithValueAction(ModifyPersonalInfoActivity activity, String value) {
    this.activity = activity;
    this.value = value;
  }

  public static Action1 create(ModifyPersonalInfoActivity activity, String value) {
    return new ModifyInfoWithValueAction(activity, value);
  }

  @Override
  public void call(Object arg) {
    activity.onInfoSaved(this.value, (BaseResponse) arg);
  }
}
