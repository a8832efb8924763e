package com.raltevex.bomi.ui.mid;

import app.response.PageResponse;

import rx.functions.Action1;

/**
 * Hands each emitted value to LectureListFragment.onListLoaded as a PageResponse, together with the
 * held fragment.
 */
final class LectureListDataConsumer implements Action1 {
  private final LectureListFragment fragment;

  private LectureListDataConsumer(LectureListFragment fragment) {
    this.fragment = fragment;
  }

  public static Action1 create(LectureListFragment fragment) {
    return new LectureListDataConsumer(fragment);
  }

  @Override public void call(Object value) {
    fragment.onListLoaded((PageResponse) value);
  }
}
