/*
 * A player prepared-callback that routes each onPrepared event to the static
 * BaseAliFragment.onPrepared, not to onFirstPrepared, with the fragment captured in create.
 */
package com.raltevex.bomi.ui.base;

import com.aliyun.vodplayer.media.IAliyunVodPlayer;

final class FragmentPreparedListener implements IAliyunVodPlayer.OnPreparedListener {
  private final BaseAliFragment fragment;

  private FragmentPreparedListener(BaseAliFragment fragment) {
    this.fragment = fragment;
  }

  public static IAliyunVodPlayer.OnPreparedListener create(BaseAliFragment fragment) {
    return new FragmentPreparedListener(fragment);
  }

  @Override
  public void onPrepared() {
    BaseAliFragment.onPrepared(fragment);
  }
}
