package com.raltevex.bomi.ui.home;

import model.ShareInfo;

final class FinancialCourseLiveSyncRunnable implements Runnable {
  private final FinancialCourseLiveActivity target;

  /**
   * The item is fixed at creation. run() syncs this captured reference, not whatever item the
   * activity holds when it runs.
   */
  private final ShareInfo item;

  private FinancialCourseLiveSyncRunnable(FinancialCourseLiveActivity target, ShareInfo item) {
    this.target = target;
    this.item = item;
  }

  public static Runnable create(FinancialCourseLiveActivity target, ShareInfo item) {
    return new FinancialCourseLiveSyncRunnable(target, item);
  }

  @Override
  public void run() {
    target.showShareContent(item);
  }
}
