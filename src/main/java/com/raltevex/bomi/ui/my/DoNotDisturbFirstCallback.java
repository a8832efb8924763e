package com.raltevex.bomi.ui.my;

import widget.PickerDialog;

/**
 * Same picker signature as DoNotDisturbSecondCallback, but this one routes to saveStartTime, not
 * saveEndTime.
 */
final class DoNotDisturbFirstCallback implements PickerDialog.OnPickListener {
  private final DoNotDisturbActivity target;

  private DoNotDisturbFirstCallback(DoNotDisturbActivity target) {
    this.target = target;
  }

  public static PickerDialog.OnPickListener create(DoNotDisturbActivity target) {
    return new DoNotDisturbFirstCallback(target);
  }

  @Override
  public void onPick(String first,String second) {
    target.saveStartTime(first, second);
  }
}
