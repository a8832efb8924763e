/*
 * Picker callback whose onPick hands the dialog's two strings, in the order received, to
 * saveEndTime on the DoNotDisturbActivity captured by the factory.
 */
package com.raltevex.bomi.ui.my;

import widget.PickerDialog;

final class DoNotDisturbEndTimeCallback implements PickerDialog.OnPickListener {
  private final DoNotDisturbActivity target;

  private DoNotDisturbEndTimeCallback(DoNotDisturbActivity target) {
    this.target = target;
  }

  /**
   * Each call builds a new listener for the given activity.
   */
  public static PickerDialog.OnPickListener create(DoNotDisturbActivity target) {
    return new DoNotDisturbEndTimeCallback(target);
  }

  @Override
  public void onPick(String first,String second) {
    // Both picked strings are forwarded unchanged, null or empty included; nothing here validates
    // them.
    target.saveEndTime(first, second);
  }
}
