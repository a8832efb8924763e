/*
 * A click listener for the popup's cancel entry that dismisses the owner's popupWindow directly;
 * showPickerPopup builds the popup before attaching this listener.
 */
package com.raltevex.bomi.ui.base;

import android.view.View;

final class CancelClickListener implements View.OnClickListener {
  private final AvatarPickActivity owner;

  private CancelClickListener(AvatarPickActivity owner) {
    this.owner = owner;
  }

  public static View.OnClickListener create(AvatarPickActivity owner) {
    return new CancelClickListener(owner);
  }

  @Override
  public void onClick(View v) {
    owner.popupWindow.dismiss();
  }
}
