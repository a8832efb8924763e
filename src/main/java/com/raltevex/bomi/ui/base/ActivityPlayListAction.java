/*
 * An Rx callback that holds an activity and a source string fixed at creation; each emitted value
 * is cast to a raw List and passed with both to the static BaseAliActivity.playList.
 */
package com.raltevex.bomi.ui.base;

import java.util.List;

import rx.functions.Action1;

final class ActivityPlayListAction implements Action1 {
  private final BaseAliActivity activity;

  private final String source;

  private ActivityPlayListAction(BaseAliActivity activity, String source) {
    this.activity = activity;
    this.source = source;
  }

  public static Action1 create(BaseAliActivity activity, String source) {
    return new ActivityPlayListAction(activity, source);
  }

  @Override
  public void call(Object list) {
    // The cast is unchecked, so an emission that is not a List throws ClassCastException here.
    BaseAliActivity.playList(activity, source, (List) list);
  }
}
