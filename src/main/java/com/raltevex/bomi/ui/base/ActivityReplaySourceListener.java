/*
 * A replay callback for AliyunVodPlayerView that remembers an activity and a source string. When
 * the view asks for its replay source, it passes both unchanged to the static
 * BaseAliActivity.replaySource.
 */
package com.raltevex.bomi.ui.base;

import com.aliyun.vodplayerview.widget.AliyunVodPlayerView;

final class ActivityReplaySourceListener implements AliyunVodPlayerView.ReplaySourceCallback {
  private final BaseAliActivity activity;

  private final String source;

  private ActivityReplaySourceListener(BaseAliActivity activity, String source) {
    this.activity = activity;
    this.source = source;
  }

  public static AliyunVodPlayerView.ReplaySourceCallback create(BaseAliActivity activity, String source) {
    return new ActivityReplaySourceListener(activity, source);
  }

  @Override
  public void setReplaySource() {
    BaseAliActivity.replaySource(activity, source);
  }
}
