/*
 * Forwards each value an Rx stream emits to GuestCourseFragment.onCoursesLoaded after casting it
 * to PageResponse.
 */
package com.raltevex.bomi.ui.home;

import app.response.PageResponse;
import rx.functions.Action1;

final class GuestCourseResultAction implements Action1 {
  private final GuestCourseFragment target;

  private GuestCourseResultAction(GuestCourseFragment target) {
    this.target = target;
  }

  public static Action1 create(GuestCourseFragment target) {
    return new GuestCourseResultAction(target);
  }

  @Override
  public void call(Object response) {
    // Null passes unchanged; any other non-PageResponse value throws ClassCastException.
    target.onCoursesLoaded((PageResponse) response);
  }
}
