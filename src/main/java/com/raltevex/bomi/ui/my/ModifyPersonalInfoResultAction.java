package com.raltevex.bomi.ui.my;

import app.response.BaseResponse;

import rx.functions.Action1;

final class ModifyPersonalInfoResultAction implements Action1 {
  private final ModifyPersonalInfoActivity target;

  /**
   * The content given to create() goes to onInfoSaved with every result, so later edits to the
   * caller's value don't reach it.
   */
  private final String content;

  private ModifyPersonalInfoResultAction(ModifyPersonalInfoActivity target, String content) {
    this.target = target;
    this.content = content;
  }

  public static Action1 create(ModifyPersonalInfoActivity target, String content) {
    return new ModifyPersonalInfoResultAction(target, content);
  }

  @Override
  public void call(Object result) {
    target.onInfoSaved(this.content, (BaseResponse) result);
  }
}
