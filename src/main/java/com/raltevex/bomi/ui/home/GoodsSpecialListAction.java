package com.raltevex.bomi.ui.home;

import com.raltevex.bomi.util.AppUtils;

import java.util.List;

import rx.functions.Action1;

final class GoodsSpecialListAction implements Action1 {
  private final GoodsSpecialActivity target;

  private GoodsSpecialListAction(GoodsSpecialActivity target) {
    this.target = target;
  }

  public static Action1 create(GoodsSpecialActivity target) {
    return new GoodsSpecialListAction(target);
  }

  @Override
  public void call(Object list) {
    // Same as the course callback in loadData: an empty result clears the grid.
    if (!AppUtils.isEmpty((List) list)) {
      target.courseAdapter.setNewData((List) list);
    } else {
      target.courseAdapter.setNewData(null);
    }
  }
}
