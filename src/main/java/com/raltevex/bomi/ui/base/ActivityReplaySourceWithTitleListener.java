/*
 * A replay callback like the source-only variant that also carries a title. The three values are
 * fixed through create and handed unchanged to the static BaseAliActivity.replaySourceWithTitle on
 * each setReplaySource call.
 */
package com.raltevex.bomi.ui.base;

import com.aliyun.vodplayerview.widget.AliyunVodPlayerView;

final class ActivityReplaySourceWithTitleListener implements AliyunVodPlayerView.ReplaySourceCallback {
  private final BaseAliActivity activity;

  private final String source;

  private final String title;

  private ActivityReplaySourceWithTitleListener(BaseAliActivity activity, String source,
      String title) {
    this.activity = activity;
    this.source = source;
    this.title = title;
  }

  public static AliyunVodPlayerView.ReplaySourceCallback create(BaseAliActivity activity, String source, String title) {
    return new ActivityReplaySourceWithTitleListener(activity, source, title);
  }

  @Override
  public void setReplaySource() {
    BaseAliActivity.replaySourceWithTitle(activity, source, title);
  }
}
