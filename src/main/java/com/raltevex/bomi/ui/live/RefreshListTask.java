/*
 * Runnable that calls the static LiveListFragment.refreshList with the fragment given to the
 * factory, so the refresh can be scheduled and run later.
 */
package com.raltevex.bomi.ui.live;

/**
 * Runnable posted to the player view that refreshes the fragment's appointment list.
 */
final class RefreshListTask implements Runnable {

  private final LiveListFragment fragment;

  private RefreshListTask(LiveListFragment fragment) {
    this.fragment = fragment;
  }

  public static Runnable create(LiveListFragment fragment) {
    return new RefreshListTask(fragment);
  }

  @Override
  public void run() {
    LiveListFragment.refreshList(fragment);
  }
}
