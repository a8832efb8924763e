/*
 * Adapts an RxJava error callback to the guest course fragment: each emitted value is cast to
 * Throwable and handed to onCoursesLoadFailed, so any other type fails the cast.
 */
package com.raltevex.bomi.ui.home;

import rx.functions.Action1;

final class GuestCourseErrorAction implements Action1  {
  private final GuestCourseFragment fragment;

  private GuestCourseErrorAction(GuestCourseFragment fragment) {
    this.fragment = fragment;
  }

  public static Action1 create(GuestCourseFragment fragment) {
    return new GuestCourseErrorAction(fragment);
  }

  @Override
  public void call(Object throwable) {
    fragment.onCoursesLoadFailed((Throwable) throwable);
  }
}
