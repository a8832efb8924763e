package com.raltevex.bomi.ui.home;

import app.response.PageResponse;
import rx.functions.Action1;

final class GoodsSpecialResultAction implements Action1 {
  private final GoodsSpecialActivity target;

  private GoodsSpecialResultAction(GoodsSpecialActivity target) {
    this.target = target;
  }

  public static Action1 create(GoodsSpecialActivity target) {
    return new GoodsSpecialResultAction(target);
  }

  @Override
  public void call(Object response) {
    // A value that is not a PageResponse throws ClassCastException here. A null value passes
    // unchanged to onTeachersLoaded.
    target.onTeachersLoaded((PageResponse) response);
  }
}
