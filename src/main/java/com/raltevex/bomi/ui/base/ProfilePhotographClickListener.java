package com.raltevex.bomi.ui.base;

import android.view.View;

/**
 * Forwards a click to ShareFragment.showSharePopup, using the clicked view as the anchor.
 */
final class ProfilePhotographClickListener implements View.OnClickListener {
  private final ShareFragment owner;

  private ProfilePhotographClickListener(ShareFragment owner) {
    this.owner = owner;
  }

  public static View.OnClickListener create(ShareFragment owner) {
    return new ProfilePhotographClickListener(owner);
  }

  @Override
  public void onClick(View p0) {
    owner.showSharePopup(p0);
  }
}
