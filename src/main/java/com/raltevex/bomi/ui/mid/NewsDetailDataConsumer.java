package com.raltevex.bomi.ui.mid;

import app.model.News;

import rx.functions.Action1;

/**
 * Hands each emitted value, cast to News, to NewsDetailActivity.onDetailLoaded for the held activity.
 */
final class NewsDetailDataConsumer implements Action1 {
  private final NewsDetailActivity activity;

  private NewsDetailDataConsumer(NewsDetailActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(NewsDetailActivity activity) {
    return new NewsDetailDataConsumer(activity);
  }

  @Override public void call(Object value) {
    activity.onDetailLoaded((News) value);
  }
}
