/*
 * Adapts the picker's pick listener to DoNotDisturbActivity: each pick passes its two strings,
 * unchanged and in order, to saveStartTime of the activity bound in create().
 */
package com.raltevex.bomi.ui.my;

import widget.PickerDialog;

/**
 * Same picker signature as DoNotDisturbEndTimeCallback, but this one routes to saveStartTime, not
 * saveEndTime.
 */
final class DoNotDisturbStartTimeCallback implements PickerDialog.OnPickListener {
  private final DoNotDisturbActivity target;

  /**
   * Private, so create() is the only way to get one.
   */
  private DoNotDisturbStartTimeCallback(DoNotDisturbActivity target) {
    this.target = target;
  }

  public static PickerDialog.OnPickListener create(DoNotDisturbActivity target) {
    return new DoNotDisturbStartTimeCallback(target);
  }

  @Override
  public void onPick(String first,String second) {
    target.saveStartTime(first, second);
  }
}
