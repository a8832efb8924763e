// Stand-in for AliyunVodPlayerView of the Aliyun VOD player SDK (com.aliyun.vodplayerview, not
// served by any registry here), written for this project. It plays nothing: it takes the source,
// reports prepared, keeps state and play position, and reports completion when asked.
package com.aliyun.vodplayerview.widget;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.aliyun.vodplayer.media.AliyunLocalSource;
import com.aliyun.vodplayer.media.AliyunPlayAuth;
import com.aliyun.vodplayer.media.IAliyunVodPlayer;

/**
 * Player view (a black panel). Setting a source prepares it: onPrepared follows on the main
 * thread. start() plays (the position then runs with the clock), onStop() holds it,
 * onResume() goes on after onStop(), finishPlayback() ends the video and reports onCompletion,
 * replay() asks the ReplaySourceCallback for the source again and plays it from the start.
 */
public class AliyunVodPlayerView extends FrameLayout {

    /** Asked by replay() to set the source again. */
    public interface ReplaySourceCallback {
        void setReplaySource();
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private AliyunLocalSource localSource;
    private AliyunPlayAuth playAuth;

    private IAliyunVodPlayer.OnPreparedListener onPreparedListener;
    private IAliyunVodPlayer.OnCompletionListener onCompletionListener;
    private ReplaySourceCallback replaySourceCallback;

    private IAliyunVodPlayer.PlayerState state = IAliyunVodPlayer.PlayerState.Idle;
    /** Milliseconds played before the current run. */
    private long playedMs;
    /** Uptime at which the current run started (state Started). */
    private long runStartMs;
    /** Known once the video has played to its end. */
    private int durationMs;
    private boolean startWhenPrepared;
    private boolean stoppedWhilePlaying;

    public AliyunVodPlayerView(Context context) {
        super(context);
        setBackgroundColor(Color.BLACK);
    }

    public AliyunVodPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
    }

    public void setOnPreparedListener(IAliyunVodPlayer.OnPreparedListener listener) {
        this.onPreparedListener = listener;
    }

    public void setOnCompletionListener(IAliyunVodPlayer.OnCompletionListener listener) {
        this.onCompletionListener = listener;
    }

    public void setReplaySourceCallback(ReplaySourceCallback callback) {
        this.replaySourceCallback = callback;
    }

    /** Plays a URL (file, http, rtmp). */
    public void setLocalSource(AliyunLocalSource source) {
        this.localSource = source;
        this.playAuth = null;
        prepare();
    }

    /** Plays a VOD video by its id and play auth. */
    public void setAuthInfo(AliyunPlayAuth auth) {
        this.playAuth = auth;
        this.localSource = null;
        prepare();
    }

    private void prepare() {
        if (state == IAliyunVodPlayer.PlayerState.Released) {
            return;
        }
        mainHandler.removeCallbacksAndMessages(null);
        state = IAliyunVodPlayer.PlayerState.Idle;
        playedMs = 0;
        durationMs = 0;
        // The source and play auth are never read, so any URL or id, null included, gets prepared;
        // the real view loads the media first and reports a source it cannot play as an error.
        mainHandler.post(() -> {
            state = IAliyunVodPlayer.PlayerState.Prepared;
            if (onPreparedListener != null) {
                onPreparedListener.onPrepared();
            }
            if (startWhenPrepared) {
                startWhenPrepared = false;
                start();
            }
        });
    }

    /** Plays once prepared (at once if it already is). */
    public void start() {
        switch (state) {
            case Idle:
                if (localSource != null || playAuth != null) {
                    startWhenPrepared = true;
                }
                break;
            case Prepared:
            case Paused:
                state = IAliyunVodPlayer.PlayerState.Started;
                runStartMs = SystemClock.uptimeMillis();
                break;
            default:
                break;
        }
    }

    private void pause() {
        if (state == IAliyunVodPlayer.PlayerState.Started) {
            playedMs += SystemClock.uptimeMillis() - runStartMs;
            state = IAliyunVodPlayer.PlayerState.Paused;
        }
        startWhenPrepared = false;
    }

    /** The screen went to the background: holds the video. */
    public void onStop() {
        stoppedWhilePlaying = state == IAliyunVodPlayer.PlayerState.Started || startWhenPrepared;
        pause();
    }

    /** The screen came back: goes on with a video that onStop held. */
    public void onResume() {
        if (stoppedWhilePlaying) {
            stoppedWhilePlaying = false;
            start();
        }
    }

    public void onDestroy() {
        if (state == IAliyunVodPlayer.PlayerState.Started) {
            pause();
        }
        mainHandler.removeCallbacksAndMessages(null);
        state = IAliyunVodPlayer.PlayerState.Released;
        onPreparedListener = null;
        onCompletionListener = null;
        replaySourceCallback = null;
    }

    /** The video reached its end: the duration becomes the played time; onCompletion follows. */
    public void finishPlayback() {
        if (state == IAliyunVodPlayer.PlayerState.Released || state == IAliyunVodPlayer.PlayerState.Idle) {
            return;
        }
        pause();
        durationMs = (int) playedMs;
        state = IAliyunVodPlayer.PlayerState.Completed;
        if (onCompletionListener != null) {
            onCompletionListener.onCompletion();
        }
    }

    /** Plays the video again from the start, with the source the ReplaySourceCallback sets. */
    public void replay() {
        if (state == IAliyunVodPlayer.PlayerState.Released) {
            return;
        }
        if (replaySourceCallback != null) {
            replaySourceCallback.setReplaySource();
        } else {
            prepare();
        }
        startWhenPrepared = true;
    }

    /** Played position in milliseconds. */
    public int getCurrentPosition() {
        long position = playedMs;
        if (state == IAliyunVodPlayer.PlayerState.Started) {
            // The position keeps growing with the uptime clock, past any length; the real player
            // stops at the video's end and completes by itself.
            position += SystemClock.uptimeMillis() - runStartMs;
        }
        return (int) position;
    }

    /** Duration in milliseconds; 0 until the video has played to its end. */
    public int getDuration() {
        // The real view knows the duration once the video is prepared, not only after
        // finishPlayback.
        return durationMs;
    }

    public IAliyunVodPlayer.PlayerState getPlayerState() {
        return state;
    }

    /** The URL set by setLocalSource, or null. */
    public String getSourceUrl() {
        return localSource != null ? localSource.getSource() : null;
    }

    /** The video id set by setAuthInfo, or null. */
    public String getVideoId() {
        return playAuth != null ? playAuth.getVideoId() : null;
    }
}
