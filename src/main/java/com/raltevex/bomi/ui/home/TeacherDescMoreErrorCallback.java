package com.raltevex.bomi.ui.home;

import rx.functions.Action1;

final class TeacherDescMoreErrorCallback implements Action1 {
  private final TeacherDescMoreFragment target;

  private TeacherDescMoreErrorCallback(TeacherDescMoreFragment target) {
    this.target = target;
  }

  public static Action1 create(TeacherDescMoreFragment target) {
    return new TeacherDescMoreErrorCallback(target);
  }

  @Override
  public void call(Object error) {
    // A non-Throwable value fails with ClassCastException before onLoadError runs. A null value
    // reaches onLoadError as null.
    TeacherDescMoreFragment.onLoadError(target, (Throwable) error);
  }
}
