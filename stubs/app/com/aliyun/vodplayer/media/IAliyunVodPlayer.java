// Stand-in for IAliyunVodPlayer of the Aliyun VOD player SDK (com.aliyun.vodplayer, not served by
// any registry here), written for this project: the player's states and listeners.
package com.aliyun.vodplayer.media;

public interface IAliyunVodPlayer {

    enum PlayerState {
        Idle, Prepared, Started, Paused, Stopped, Completed, Released
    }

    interface OnPreparedListener {
        void onPrepared();
    }

    interface OnCompletionListener {
        void onCompletion();
    }
}
