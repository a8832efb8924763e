/*
 * Base class for screens with a video player. It plays a course video through a play auth fetched
 * from the server, or a stream by URL. Both paths set a first-prepared listener. That listener
 * hides the loading and the play button, starts the video, and then swaps itself for a listener
 * that only starts later preparations. The static methods are entry points for the listener and
 * action classes; the player view and play button are bound by BaseAliActivity_ViewBinding. The
 * player follows the activity's resume, stop and destroy calls.
 */
package com.raltevex.bomi.ui.base;

import android.view.View;
import android.widget.ImageView;

import com.aliyun.vodplayer.media.AliyunLocalSource;
import com.aliyun.vodplayer.media.AliyunPlayAuth;
import com.aliyun.vodplayerview.widget.AliyunVodPlayerView;
import com.raltevex.bomi.util.AppUtils;

import app.api.ApiClient;
import app.model.VideoPlayAuthInfo;

import java.util.List;

/**
 * Base for screens with a video player (video_view) and its play button (iv_ali_play). A course
 * video plays by its video id with a play auth from the server (loadPlayAuth), a live stream by its
 * URL (playLocalVideo). Playback starts as soon as the source is prepared; the play button only
 * covers the player until then.
 */
public abstract class BaseAliActivity extends ShareActivity {
    protected AliyunVodPlayerView aliyunVodPlayerView;
    protected ImageView ivAliPlay;

    /**
     * The play button: starts the video (once it is prepared, if it is not yet).
     */
    void aliPlay() {
        ivAliPlay.setVisibility(View.GONE);
        aliyunVodPlayerView.start();
    }

    /**
     * Asks the server for the play auth of the video and plays it in the current player view.
     */
    public void loadPlayAuth(String videoId) {
        // The request is tied to the activity's lifetime, and its result goes to an action created
        // with this activity and the video id.
        subscribeUntilDestroy(ApiClient.getVideoPlayAuth(videoId), ActivityPlayListAction.create(this, videoId));
    }

    /**
     * Plays a stream or file URL; the player's replay button plays the same URL again.
     */
    public void playLocalVideo(String url) {
        // The replay callback and prepared listener are set before the source, so they are in
        // place when the source prepares.
        aliyunVodPlayerView.setReplaySourceCallback(ActivityReplaySourceListener.create(this, url));
        aliyunVodPlayerView.setOnPreparedListener(ActivityFirstPreparedListener.create(this));
        setLocalSource(aliyunVodPlayerView, url, null);
    }

    /**
     * The play auth list arrived: the first entry authorises the video. An empty list plays
     * nothing. A replay plays the same video again, so no replay source is set.
     */
    static void playList(BaseAliActivity activity, String videoId, List<VideoPlayAuthInfo> list) {
        if (!AppUtils.isEmpty(list)) {
            // The replay callback is cleared, so one left from an earlier URL playback does not
            // replay that URL instead of this video.
            activity.aliyunVodPlayerView.setReplaySourceCallback(null);
            activity.aliyunVodPlayerView.setOnPreparedListener(ActivityFirstPreparedListener.create(activity));
            // Only the first play auth in the list is used; any other entries are ignored.
            setAuthSource(activity.aliyunVodPlayerView, videoId, list.get(0));
        }
    }

    /**
     * The first source of this player is ready: the play button and the loading shown while the
     * screen opened go, and the video starts. Later preparations (replays) only start it.
     */
    static void onFirstPrepared(BaseAliActivity activity) {
        activity.hideProgress();
        activity.ivAliPlay.setVisibility(View.GONE);
        // The listener swap makes this run once per source. A replay then goes to onPrepared,
        // which only starts playback.
        activity.aliyunVodPlayerView.setOnPreparedListener(ActivityPreparedListener.create(activity));
        activity.aliyunVodPlayerView.start();
    }

    static void onPrepared(BaseAliActivity activity) {
        activity.aliyunVodPlayerView.start();
    }

    static void replaySource(BaseAliActivity activity, String source) {
        replaySourceWithTitle(activity, source, null);
    }

    static void replaySourceWithTitle(BaseAliActivity activity, String source, String title) {
        // The title defaults to null through replaySource.
        setLocalSource(activity.aliyunVodPlayerView, source, title);
    }

    /**
     * Shared with BaseAliFragment.
     */
    static void setLocalSource(AliyunVodPlayerView playerView, String source, String title) {
        // Builds a local source from the URL and an optional title, and hands it to the player,
        // which prepares it.
        AliyunLocalSource.AliyunLocalSourceBuilder builder = new AliyunLocalSource.AliyunLocalSourceBuilder();
        builder.setSource(source);
        builder.setTitle(title);
        playerView.setLocalSource(builder.build());
    }

    /**
     * Shared with BaseAliFragment.
     */
    static void setAuthSource(AliyunVodPlayerView playerView, String videoId, VideoPlayAuthInfo authInfo) {
        AliyunPlayAuth.AliyunPlayAuthBuilder builder = new AliyunPlayAuth.AliyunPlayAuthBuilder();
        builder.setVid(videoId);
        // The play auth string from the server entry is paired with the video id.
        builder.setPlayAuth(authInfo.getVideo_playauth());
        playerView.setAuthInfo(builder.build());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The player view may be null when the layout did not bind one, so each lifecycle call is
        // guarded.
        if (aliyunVodPlayerView != null) {
            aliyunVodPlayerView.onResume();
        }
    }

    @Override
    protected void onStop() {
        // The player is stopped before super.onStop, while the view is still bound.
        if (aliyunVodPlayerView != null) {
            aliyunVodPlayerView.onStop();
        }
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Released before super.onDestroy unbinds the view.
        if (aliyunVodPlayerView != null) {
            aliyunVodPlayerView.onDestroy();
        }
        super.onDestroy();
    }
}
