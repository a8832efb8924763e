/*
 * Click listener that asks the owning fragment to show its share popup.
 */
package com.raltevex.bomi.ui.base;

import android.view.View;

/**
 * Forwards a click to ShareFragment.showSharePopup, using the clicked view as the anchor.
 */
final class FragmentShareClickListener implements View.OnClickListener {
  private final ShareFragment owner;

  private FragmentShareClickListener(ShareFragment owner) {
    this.owner = owner;
  }

  public static View.OnClickListener create(ShareFragment owner) {
    return new FragmentShareClickListener(owner);
  }

  @Override
  public void onClick(View v) {
    // The clicked view itself is passed, so the popup is anchored to whichever button was tapped.
    owner.showSharePopup(v);
  }
}
