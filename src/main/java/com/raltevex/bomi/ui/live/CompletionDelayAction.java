/*
 * Rx callback that casts each emission to Long and passes it, with the fragment captured at
 * creation, to the static LiveListFragment.handleCompletionDelay.
 */
package com.raltevex.bomi.ui.live;

import rx.functions.Action1;

/**
 * Passes the tick of the one-second timer started after playback completes to
 * LiveListFragment.handleCompletionDelay; the timer emits Long values.
 */
final class CompletionDelayAction implements Action1 {

  private final LiveListFragment fragment;

  private CompletionDelayAction(LiveListFragment fragment) {
    this.fragment = fragment;
  }

  public static Action1 create(LiveListFragment fragment) {
    return new CompletionDelayAction(fragment);
  }

  @Override
  public void call(Object o) {
    // A value that is not a Long throws ClassCastException here; null passes the cast.
    LiveListFragment.handleCompletionDelay(fragment, (Long) o);
  }
}
