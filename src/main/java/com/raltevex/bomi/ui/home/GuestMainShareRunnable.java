/*
 * Defers a GuestMainFragment.showShareContent call for one TeacherInfo so it can be posted and run
 * later. The call also receives a GuestOnLineActivity, passed separately from the fragment.
 */
package com.raltevex.bomi.ui.home;

import app.model.TeacherInfo;

/**
 * Captures fragment, item and activity when created. run uses those same objects, even if it runs
 * later.
 */
final class GuestMainShareRunnable implements  Runnable{
  private final GuestMainFragment fragment;
  private final TeacherInfo item;
  private final GuestOnLineActivity activity;

  private GuestMainShareRunnable(GuestMainFragment fragment,
                                      TeacherInfo item,
                                      GuestOnLineActivity activity) {
    this.fragment = fragment;
    this.item = item;
    this.activity = activity;
  }

  /**
   * None of the three arguments is checked, so nulls reach showShareContent when it runs.
   */
  public static Runnable create(GuestMainFragment fragment, TeacherInfo item, GuestOnLineActivity activity) {
    return new GuestMainShareRunnable(fragment, item, activity);
  }

  @Override
  public void run() {
    fragment.showShareContent(item, activity);
  }
}
