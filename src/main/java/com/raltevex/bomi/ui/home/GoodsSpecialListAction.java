package com.raltevex.bomi.ui.home;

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
    // The raw List cast leaves element types unchecked until onCoursesLoaded uses them.
    target.onCoursesLoaded((List) list);
  }
}
