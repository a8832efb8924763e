package com.raltevex.bomi.ui.my;

import app.response.DataResponse;

import rx.functions.Action1;

final class ModifyAvatarResultAction implements Action1 {
  private final ModifyAvatarActivity target;

  private ModifyAvatarResultAction(ModifyAvatarActivity target) {
    this.target = target;
  }

  public static Action1 create(ModifyAvatarActivity target) {
    return new ModifyAvatarResultAction(target);
  }

  @Override
  public void call(Object result) {
    // Forwards the DataResponse unchanged; a null result reaches onAvatarUploaded as null, not as
    // an error.
    target.onAvatarUploaded((DataResponse) result);
  }
}
