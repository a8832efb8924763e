package com.raltevex.bomi.ui.mid;

import rx.functions.Action1;

/**
 * Passes each error, cast to Throwable, to LectureListFragment.onListError with the held fragment.
 */
final class LectureListErrorConsumer implements Action1 {
  private final LectureListFragment fragment;

  private LectureListErrorConsumer(LectureListFragment fragment) {
    this.fragment = fragment;
  }

  public static Action1 create(LectureListFragment fragment) {
    return new LectureListErrorConsumer(fragment);
  }

  @Override public void call(Object value) {
    fragment.onListError((Throwable) value);
  }
}
