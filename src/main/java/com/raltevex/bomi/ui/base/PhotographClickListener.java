/*
 * A click listener for the avatar popup's photograph entry; each click calls takePhoto on the
 * owner, which starts the camera with a new output file.
 */
package com.raltevex.bomi.ui.base;

import android.view.View;

final class PhotographClickListener implements View.OnClickListener {
  private final AvatarPickActivity owner;

  private PhotographClickListener(AvatarPickActivity owner) {
    this.owner = owner;
  }

  public static View.OnClickListener create(AvatarPickActivity owner) {
    return new PhotographClickListener(owner);
  }

  @Override
  public void onClick(View v) {
    owner.takePhoto();
  }
}
