package com.raltevex.bomi.ui.mid;

import java.util.List;

import rx.functions.Action1;

/**
 * Passes each emitted value, cast to List, to NewsActivity.onNewsTypesLoaded for the held activity.
 */
final class NewsActivityErrorConsumer implements Action1 {
  private final NewsActivity activity;

  private NewsActivityErrorConsumer(NewsActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(NewsActivity activity) {
    return new NewsActivityErrorConsumer(activity);
  }

  @Override public void call(Object value) {
    activity.onNewsTypesLoaded((List) value);
  }
}
