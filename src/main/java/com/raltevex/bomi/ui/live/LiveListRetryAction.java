/*
 * Runnable that asks the fragment passed to create to reload its channel list through
 * loadChannelList each time it runs.
 */
package com.raltevex.bomi.ui.live;

final class LiveListRetryAction implements Runnable {

  private final LiveListFragment fragment;

  private LiveListRetryAction(LiveListFragment fragment) {
    this.fragment = fragment;
  }

  public static Runnable create(LiveListFragment fragment) {
    return new LiveListRetryAction(fragment);
  }

  @Override
  public void run() {
    fragment.loadChannelList();
  }
}
