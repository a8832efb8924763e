/*
 * A player prepared-callback that keeps the BaseAliActivity given to create and forwards every
 * onPrepared event to the static BaseAliActivity.onFirstPrepared with it.
 */
package com.raltevex.bomi.ui.base;

import com.aliyun.vodplayer.media.IAliyunVodPlayer;

final class ActivityFirstPreparedListener implements IAliyunVodPlayer.OnPreparedListener {
  private final BaseAliActivity activity;

  private ActivityFirstPreparedListener(BaseAliActivity activity) {
    this.activity = activity;
  }

  public static IAliyunVodPlayer.OnPreparedListener create(BaseAliActivity activity) {
    return new ActivityFirstPreparedListener(activity);
  }

  @Override
  public void onPrepared() {
    BaseAliActivity.onFirstPrepared(activity);
  }
}
