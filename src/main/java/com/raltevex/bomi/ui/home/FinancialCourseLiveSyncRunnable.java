package com.raltevex.bomi.ui.home;

import app.model.LiveItem;

final class FinancialCourseLiveSyncRunnable implements Runnable {
  private final FinancialCourseLiveActivity target;

  /**
   * The item is fixed at creation. run() syncs this captured reference, not whatever item the
   * activity holds when it runs.
   */
  private final LiveItem item;

  private FinancialCourseLiveSyncRunnable(FinancialCourseLiveActivity target, LiveItem item) {
    this.target = target;
    this.item = item;
  }

  public static Runnable create(FinancialCourseLiveActivity target, LiveItem item) {
    return new FinancialCourseLiveSyncRunnable(target, item);
  }

  @Override
  public void run() {
    target.syncLiveItem(item);
  }
}
