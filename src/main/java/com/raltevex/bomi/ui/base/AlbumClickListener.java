/*
 * A click listener for the avatar popup's album entry; each click calls pickFromAlbum on the
 * owning AvatarPickActivity, which opens an image chooser.
 */
package com.raltevex.bomi.ui.base;

import android.view.View;

final class AlbumClickListener implements View.OnClickListener {
  private final AvatarPickActivity owner;

  private AlbumClickListener(AvatarPickActivity owner) {
    this.owner = owner;
  }

  public static View.OnClickListener create(AvatarPickActivity owner) {
    return new AlbumClickListener(owner);
  }

  @Override
  public void onClick(View v) {
    owner.pickFromAlbum();
  }
}
