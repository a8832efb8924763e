/*
 * Rx callback that binds one NewsActivity at creation. Emissions reach onBannersLoaded on whatever
 * thread the stream delivers them.
 */
package com.raltevex.bomi.ui.mid;

import java.util.List;

import rx.functions.Action1;

/**
 * Passes each emitted value, cast to List, to NewsActivity.onBannersLoaded for the held activity.
 */
final class NewsActivityBannersConsumer implements Action1 {
  private final NewsActivity activity;

  private NewsActivityBannersConsumer(NewsActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(NewsActivity activity) {
    return new NewsActivityBannersConsumer(activity);
  }

  @Override public void call(Object value) {
    // Elements go unchecked, and a value that is not a List throws ClassCastException.
    activity.onBannersLoaded((List) value);
  }
}
