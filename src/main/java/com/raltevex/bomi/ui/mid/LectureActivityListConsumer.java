package com.raltevex.bomi.ui.mid;

import java.util.List;

import rx.functions.Action1;

/**
 * Passes each emitted value, cast to List, to LectureActivity.onCourseTypesLoaded for the held activity.
 */
final class LectureActivityListConsumer implements Action1 {
  private final LectureActivity activity;

  private LectureActivityListConsumer(LectureActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(LectureActivity activity) {
    return new LectureActivityListConsumer(activity);
  }

  @Override public void call(Object value) {
    activity.onCourseTypesLoaded((List) value);
  }
}
