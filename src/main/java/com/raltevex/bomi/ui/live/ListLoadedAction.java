package com.raltevex.bomi.ui.live;

import java.util.List;

import rx.functions.Action1;

/**
 * Rx callback that passes each emitted item, cast to List, to the fragment's handleChannelUrl.
 */
final class ListLoadedAction implements Action1 {

  private final LiveListFragment fragment;

  private ListLoadedAction(LiveListFragment fragment) {
    this.fragment = fragment;
  }

  public static Action1 create(LiveListFragment fragment) {
    return new ListLoadedAction(fragment);
  }

  @Override
  public void call(Object o) {
    LiveListFragment.handleChannelUrl(fragment, (List) o);
  }
}
