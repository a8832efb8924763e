/*
 * Rx callback that holds the NewsActivity passed to its factory and hands every emission to
 * onNewsTypesLoaded. It does no thread switch of its own.
 */
package com.raltevex.bomi.ui.mid;

import java.util.List;

import rx.functions.Action1;

/**
 * Passes each emitted value, cast to List, to NewsActivity.onNewsTypesLoaded for the held activity.
 */
final class NewsActivityTypesConsumer implements Action1 {
  private final NewsActivity activity;

  private NewsActivityTypesConsumer(NewsActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(NewsActivity activity) {
    return new NewsActivityTypesConsumer(activity);
  }

  @Override public void call(Object value) {
    // A value that is not a List throws ClassCastException; null passes.
    activity.onNewsTypesLoaded((List) value);
  }
}
