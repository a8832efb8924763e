/*
 * Wraps one FinancialCourseLiveActivity.showShareContent call as a Runnable so it can be posted
 * and run later. Each run repeats the same call with the same arguments.
 */
package com.raltevex.bomi.ui.home;

import model.ShareInfo;

final class FinancialCourseLiveShareRunnable implements Runnable {
  private final FinancialCourseLiveActivity target;

  /**
   * The item is fixed at creation. run() shares this captured reference, not whatever item the
   * activity holds when it runs.
   */
  private final ShareInfo item;

  private FinancialCourseLiveShareRunnable(FinancialCourseLiveActivity target, ShareInfo item) {
    this.target = target;
    this.item = item;
  }

  public static Runnable create(FinancialCourseLiveActivity target, ShareInfo item) {
    return new FinancialCourseLiveShareRunnable(target, item);
  }

  @Override
  public void run() {
    // A null item is passed through unchecked.
    target.showShareContent(item);
  }
}
