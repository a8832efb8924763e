package com.raltevex.bomi.ui.home;

import java.util.List;

import rx.functions.Action1;

/**
 * The raw List cast passes through unchecked element types, so onGuestInfoLoaded receives
 * whatever the source emitted.
 */
final class GuestOnLineListAction implements  Action1{
  private final GuestOnLineActivity activity;

  private GuestOnLineListAction(GuestOnLineActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(GuestOnLineActivity activity) {
    return new GuestOnLineListAction(activity);
  }

  @Override
  public void call(Object result) {
    activity.onGuestInfoLoaded((List) result);
  }
}
