package com.raltevex.bomi.ui.home;

import com.raltevex.bomi.R;

import app.model.TeacherInfo;

/**
 * Captures fragment, item and activity when created. run uses those same objects, even if it runs
 * later.
 */
final class GuestMainOpenDetailRunnable implements  Runnable{
  private final GuestMainFragment fragment;
  private final TeacherInfo item;
  private final GuestOnLineActivity activity;

  private GuestMainOpenDetailRunnable(GuestMainFragment fragment,
                                      TeacherInfo item,
                                      GuestOnLineActivity activity) {
    this.fragment = fragment;
    this.item = item;
    this.activity = activity;
  }

  public static Runnable create(GuestMainFragment fragment, TeacherInfo item, GuestOnLineActivity activity) {
    return new GuestMainOpenDetailRunnable(fragment, item, activity);
  }

  @Override
  public void run() {
    // Sets the share content and opens the share popup on the activity's root, as the share tap in
    // onItemChildClick does.
    fragment.setShareContent(fragment.getActivity(), item.getName(), item.getNote(), item.getUrl(), R.mipmap.ic_logo);
    fragment.showSharePopup(activity.root);
  }
}
