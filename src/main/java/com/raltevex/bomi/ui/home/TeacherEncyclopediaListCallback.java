package com.raltevex.bomi.ui.home;

import java.util.List;

import rx.functions.Action1;

final class TeacherEncyclopediaListCallback implements Action1 {
  private final TeacherEncyclopediaFragment target;

  private TeacherEncyclopediaListCallback(TeacherEncyclopediaFragment target) {
    this.target = target;
  }

  public static Action1 create(TeacherEncyclopediaFragment target) {
    return new TeacherEncyclopediaListCallback(target);
  }

  @Override
  public void call(Object list) {
    // The raw cast checks only that the value is a List. Element types go unchecked until onDataLoaded
    // reads them.
    TeacherEncyclopediaFragment.onDataLoaded(target, (List) list);
  }
}
