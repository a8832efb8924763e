package com.raltevex.bomi.ui.live;

import rx.functions.Action1;

/**
 * Passes each emitted item to handleCompletionDelay; items must be Long, since an Integer fails
 * the cast.
 */
final class ListCountAction implements Action1 {

  private final LiveListFragment fragment;

  private ListCountAction(LiveListFragment fragment) {
    this.fragment = fragment;
  }

  public static Action1 create(LiveListFragment fragment) {
    return new ListCountAction(fragment);
  }

  @Override
  public void call(Object o) {
    LiveListFragment.handleCompletionDelay(fragment, (Long) o);
  }
}
