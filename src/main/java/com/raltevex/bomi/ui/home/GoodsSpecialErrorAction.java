package com.raltevex.bomi.ui.home;

import rx.functions.Action1;

final class GoodsSpecialErrorAction implements Action1 {
  private final GoodsSpecialActivity target;

  private GoodsSpecialErrorAction(GoodsSpecialActivity target) {
    this.target = target;
  }

  public static Action1 create(GoodsSpecialActivity target) {
    return new GoodsSpecialErrorAction(target);
  }

  @Override
  public void call(Object error) {
    // Only Throwable values pass this cast. A null value reaches onTeachersLoadFailed unchanged.
    target.onTeachersLoadFailed((Throwable) error);
  }
}
