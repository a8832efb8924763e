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
    // Same as the teacher request's error callback in loadData: progress and refresh state are
    // reset, and the current teacher list stays.
    target.hideProgress();
    target.swipeLayout.setEnabled(true);
    target.swipeLayout.setRefreshing(false);
  }
}
