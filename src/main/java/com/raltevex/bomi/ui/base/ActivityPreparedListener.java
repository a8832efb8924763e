/*
 * A player prepared-callback that routes each onPrepared event to the static
 * BaseAliActivity.onPrepared, not to onFirstPrepared, with the activity captured in create.
 */
package com.raltevex.bomi.ui.base;

import com.aliyun.vodplayer.media.IAliyunVodPlayer;

final class ActivityPreparedListener implements IAliyunVodPlayer.OnPreparedListener {
  private final BaseAliActivity activity;

  private ActivityPreparedListener(BaseAliActivity activity) {
    this.activity = activity;
  }

  public static IAliyunVodPlayer.OnPreparedListener create(BaseAliActivity activity) {
    return new ActivityPreparedListener(activity);
  }

  @Override
  public void onPrepared() {
    BaseAliActivity.onPrepared(activity);
  }
}
