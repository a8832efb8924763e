package com.raltevex.bomi.ui.home;

import com.raltevex.bomi.R;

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
    // Sets the share content and opens the popup anchored on root, as share() does.
    target.setShareContent(target, item.getName(), item.getNote(), item.getUrl(), R.mipmap.ic_logo);
    target.showSharePopup(target.root);
  }
}
