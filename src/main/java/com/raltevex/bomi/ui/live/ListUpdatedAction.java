package com.raltevex.bomi.ui.live;

import java.util.List;

import rx.functions.Action1;

/**
 * Rx callback that passes each emitted item, cast to List, to the fragment's handleChannelList.
 */
final class ListUpdatedAction implements Action1 {

  private final LiveListFragment fragment;

  private ListUpdatedAction(LiveListFragment fragment) {
    this.fragment = fragment;
  }

  public static Action1 create(LiveListFragment fragment) {
    return new ListUpdatedAction(fragment);
  }

  @Override
  public void call(Object o) {
    LiveListFragment.handleChannelList(fragment, (List) o);
  }
}
