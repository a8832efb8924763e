/*
 * A player prepared-callback that keeps the BaseAliFragment passed to create and forwards every
 * onPrepared event to the static BaseAliFragment.onFirstPrepared with it.
 */
package com.raltevex.bomi.ui.base;

import com.aliyun.vodplayer.media.IAliyunVodPlayer;

final class FragmentFirstPreparedListener implements IAliyunVodPlayer.OnPreparedListener {
  private final BaseAliFragment fragment;

  private FragmentFirstPreparedListener(BaseAliFragment fragment) {
    this.fragment = fragment;
  }

  public static IAliyunVodPlayer.OnPreparedListener create(BaseAliFragment fragment) {
    return new FragmentFirstPreparedListener(fragment);
  }

  @Override
  public void onPrepared() {
    BaseAliFragment.onFirstPrepared(fragment);
  }
}
