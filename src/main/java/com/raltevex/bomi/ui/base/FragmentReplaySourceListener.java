/*
 * A replay callback that holds a fragment and a source string. When the player view asks for its
 * replay source, it calls setLocalSource on the fragment directly, where the activity variant goes
 * through a static helper.
 */
package com.raltevex.bomi.ui.base;

import com.aliyun.vodplayerview.widget.AliyunVodPlayerView;

final class FragmentReplaySourceListener implements AliyunVodPlayerView.ReplaySourceCallback {
  private final BaseAliFragment fragment;

  private final String source;

  private FragmentReplaySourceListener(BaseAliFragment fragment, String source) {
    this.fragment = fragment;
    this.source = source;
  }

  public static AliyunVodPlayerView.ReplaySourceCallback create(BaseAliFragment fragment, String source) {
    return new FragmentReplaySourceListener(fragment, source);
  }

  @Override
  public void setReplaySource() {
    fragment.setLocalSource(source);
  }
}
