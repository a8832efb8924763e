/*
 * A replay callback carrying a fragment, source and title fixed at creation. Each setReplaySource
 * call passes all three unchanged to the static BaseAliFragment.replaySourceWithTitle.
 */
package com.raltevex.bomi.ui.base;

import com.aliyun.vodplayerview.widget.AliyunVodPlayerView;

final class FragmentReplaySourceWithTitleListener implements AliyunVodPlayerView.ReplaySourceCallback {
  private final BaseAliFragment fragment;

  private final String source;

  private final String title;

  private FragmentReplaySourceWithTitleListener(BaseAliFragment fragment, String source,
      String title) {
    this.fragment = fragment;
    this.source = source;
    this.title = title;
  }

  public static AliyunVodPlayerView.ReplaySourceCallback create(BaseAliFragment fragment, String source, String title) {
    return new FragmentReplaySourceWithTitleListener(fragment, source, title);
  }

  @Override
  public void setReplaySource() {
    BaseAliFragment.replaySourceWithTitle(fragment, source, title);
  }
}
