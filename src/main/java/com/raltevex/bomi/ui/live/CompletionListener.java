/*
 * Adapts the video player's completion callback to the live list screen: each onCompletion call
 * goes to LiveListFragment.handleCompletion with the fragment passed to create.
 */
package com.raltevex.bomi.ui.live;

import com.aliyun.vodplayer.media.IAliyunVodPlayer;

final class CompletionListener implements IAliyunVodPlayer.OnCompletionListener {

  private final LiveListFragment fragment;

  private CompletionListener(LiveListFragment fragment) {
    this.fragment = fragment;
  }

  public static IAliyunVodPlayer.OnCompletionListener create(LiveListFragment fragment) {
    return new CompletionListener(fragment);
  }

  @Override
  public void onCompletion() {
    LiveListFragment.handleCompletion(fragment);
  }
}
