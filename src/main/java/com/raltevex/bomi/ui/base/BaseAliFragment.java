/*
 * Plays video in a fragment, either by a play auth fetched from the server or by URL. As in
 * BaseAliActivity, a first-prepared listener hides the loading and the play button, starts
 * playback, and then swaps itself for one that only starts later preparations. Source building is
 * shared through BaseAliActivity's static helpers. The fragment also switches the player between
 * full screen in landscape and a fixed height in portrait. Unlike the activity, it checks for a
 * null player before using a late auth result.
 */
package com.raltevex.bomi.ui.base;

import android.content.res.Configuration;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import com.aliyun.vodplayerview.widget.AliyunVodPlayerView;
import com.raltevex.bomi.R;
import com.raltevex.bomi.util.AppUtils;

import app.api.ApiClient;
import app.model.VideoPlayAuthInfo;

import java.util.List;

/**
 * Fragment counterpart of BaseAliActivity: a player (video_view) with its play button
 * (iv_ali_play), fed by a play auth (loadPlayAuth) or a URL (playLocalVideo). Pausing and resuming
 * is left to the host (LiveFragment); the player is released with the view.
 */
public abstract class BaseAliFragment extends ShareFragment {
    /**
     * Public, because LiveFragment pauses and resumes the players of its pages.
     */
    public AliyunVodPlayerView aliyunVodPlayerView;
    protected ImageView ivAliPlay;

    /**
     * The play button: starts the video (once it is prepared, if it is not yet).
     */
    void aliPlay() {
        ivAliPlay.setVisibility(View.GONE);
        aliyunVodPlayerView.start();
    }

    protected void loadPlayAuth(String videoId) {
        // The request is tied to the fragment's lifetime, and its result goes to an action created
        // with this fragment and the video id.
        subscribeUntilDestroy(ApiClient.getVideoPlayAuth(videoId), FragmentPlayListAction.create(this, videoId));
    }

    /**
     * Plays a stream or file URL; the player's replay button plays the same URL again.
     */
    public void playLocalVideo(String url) {
        // The replay callback and first-prepared listener are set before the source, so both are
        // in place when it prepares.
        aliyunVodPlayerView.setReplaySourceCallback(FragmentReplaySourceListener.create(this, url));
        aliyunVodPlayerView.setOnPreparedListener(FragmentFirstPreparedListener.create(this));
        // Passes no title, so the source is built from the URL alone.
        setLocalSource(url);
    }

    void setLocalSource(String source) {
        BaseAliActivity.setLocalSource(aliyunVodPlayerView, source, null);
    }

    /**
     * The play auth list arrived after the view was gone, or empty: nothing plays.
     */
    static void playList(BaseAliFragment fragment, String videoId, List<VideoPlayAuthInfo> list) {
        // The view may already be destroyed when the response arrives, so a null player skips
        // playback.
        if (fragment.aliyunVodPlayerView != null && !AppUtils.isEmpty(list)) {
            // A replay callback left by an earlier URL playback is cleared, so replay does not go
            // back to that URL.
            fragment.aliyunVodPlayerView.setReplaySourceCallback(null);
            fragment.aliyunVodPlayerView.setOnPreparedListener(FragmentFirstPreparedListener.create(fragment));
            BaseAliActivity.setAuthSource(fragment.aliyunVodPlayerView, videoId, list.get(0));
        }
    }

    /**
     * The first source of this player is ready: the play button and the loading shown while the
     * page opened go, and the video starts. Later preparations (replays) only start it.
     */
    static void onFirstPrepared(BaseAliFragment fragment) {
        // Runs once per source, because the listener is replaced right below; a replay only calls
        // onPrepared.
        fragment.hideProgress();
        fragment.ivAliPlay.setVisibility(View.GONE);
        fragment.aliyunVodPlayerView.setOnPreparedListener(FragmentPreparedListener.create(fragment));
        fragment.aliyunVodPlayerView.start();
    }

    static void onPrepared(BaseAliFragment fragment) {
        fragment.aliyunVodPlayerView.start();
    }

    static void replaySourceWithTitle(BaseAliFragment fragment, String source, String title) {
        BaseAliActivity.setLocalSource(fragment.aliyunVodPlayerView, source, title);
    }

    /**
     * Turning the phone sideways shows the player over the whole screen; upright it goes back to
     * its place in the page.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // A configuration change can arrive with no player bound, and then the layout is left
        // untouched.
        if (aliyunVodPlayerView == null) {
            return;
        }
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setFullscreenLayout();
        } else {
            setPortraitLayout();
        }
    }

    protected void setPortraitLayout() {
        // Clearing FLAG_FULLSCREEN brings back the status bar together with the fixed player
        // height.
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setPlayerHeight((int) getResources().getDimension(R.dimen.ali_play_height));
    }

    protected void setFullscreenLayout() {
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The full display height is used in landscape, so the player covers the whole screen.
        setPlayerHeight(getResources().getDisplayMetrics().heightPixels);
    }

    private void setPlayerHeight(int height) {
        ViewGroup.LayoutParams params = aliyunVodPlayerView.getLayoutParams();
        // The changed params are set back on the view so that it lays out again with the new
        // height.
        params.height = height;
        aliyunVodPlayerView.setLayoutParams(params);
    }

    @Override
    public void onDestroyView() {
        // Released before super.onDestroyView unbinds the view.
        if (aliyunVodPlayerView != null) {
            // The player is released before super.onDestroyView, while the field still refers to
            // it.
            aliyunVodPlayerView.onDestroy();
        }
        super.onDestroyView();
    }
}
