/*
 * Shows one live channel as a pager page: an optional player, a list of the channel's
 * appointments, and for one channel id an embedded chat instead of the list. newInstance stores
 * the channel as JSON plus the page index in the arguments, and onViewReady restores them before
 * any other step. Tapping an entry that is playing fetches its stream and rebuilds the player in
 * layoutContainer; when playback completes, the list is redrawn a second later. Switching between
 * portrait and fullscreen toggles MainActivity's bottom bar and, through the listener set by
 * LiveFragment, its tab bar. The static handle methods take the fragment explicitly and are the
 * entry points used by the Rx callbacks.
 */
package com.raltevex.bomi.ui.live;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aliyun.vodplayerview.widget.AliyunVodPlayerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.raltevex.bomi.R;
import com.raltevex.bomi.ui.MainActivity;
import com.raltevex.bomi.ui.SpacingItemDecoration;
import com.raltevex.bomi.ui.base.BaseAliFragment;
import com.raltevex.bomi.ui.home.BannerActivity;
import com.raltevex.bomi.util.AppUtils;

import app.ui.LiveChannelAdapter;
import app.api.ApiClient;
import app.model.CourseAppointment;
import app.model.LiveChannel;
import app.util.ToastUtil;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;

public class LiveListFragment extends BaseAliFragment {

    /**
     * Package-private so the static helpers can reach it; it holds no data until loadChannelList's
     * result is passed to setNewData.
     */
    LiveChannelAdapter adapter;

    @BindView(R.id.container)
    FrameLayout container;
    @BindView(R.id.layout_container)
    FrameLayout layoutContainer;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.tv_in_live)
    TextView tvInLive;
    @BindView(R.id.iv_buy)
    ImageView ivBuy;

    /**
     * Restored from the JSON argument in readArguments, so it is a copy of the object given to
     * newInstance, not the same instance.
     */
    private LiveChannel channel;
    /**
     * The position given to newInstance, read back from the "id" argument.
     */
    private int pageIndex;
    private LiveFragment.VisibilityListener visibilityListener;

    /**
     * The channel travels as a Gson JSON string, so the Bundle needs no Parcelable form, and a
     * fragment rebuilt from its arguments gets the same channel data back.
     */
    public static LiveListFragment newInstance(LiveChannel channel, int id) {
        LiveListFragment fragment = new LiveListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        String channelJson = new Gson().toJson(channel);
        bundle.putString("json", channelJson);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_live_list;
    }

    @Override
    protected void onViewReady(View rootView) {
        // Must run first: every later step reads channel.
        readArguments();
        String isSaLong = channel.getIsSaLong();
        // When isSaLong is "1" the channel's stream starts at once and the buy button is hidden;
        // any other value, including null, shows the button and plays nothing.
        if ("1".equals(isSaLong)) {
            playLocalVideo(channel.getRtmpUrl());
            ivBuy.setVisibility(View.GONE);
        } else {
            ivBuy.setVisibility(View.VISIBLE);
        }
        setupList();
        tvTip.setText(channel.getName());
        // The button label is fixed text followed by the channel name.
        tvInLive.setText("进入" + channel.getName());
        String channelId = channel.getChannelId();
        // Channel id "8" shows ChatFragment in container and skips the appointment list; every
        // other id hides container and loads the list.
        if ("8".equals(channelId)) {
            container.setVisibility(View.VISIBLE);
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction().replace(R.id.container, ChatFragment.newInstance(channel));
            // commitAllowingStateLoss does not throw when the host state has already been saved,
            // where commit would.
            transaction.commitAllowingStateLoss();
        } else {
            container.setVisibility(View.GONE);
            loadChannelList();
        }
    }

    private void readArguments() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            pageIndex = bundle.getInt("id");
            String channelJson = bundle.getString("json");
            channel = new Gson().fromJson(channelJson, LiveChannel.class);
        }
    }

    /**
     * Creates the list, its adapter and click handling, and registers the completion callback on
     * the player that exists at this point.
     */
    private void setupList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(layoutManager);
        int margin = getResources().getDimensionPixelSize(R.dimen.view_margin_small);
        rvList.addItemDecoration(new SpacingItemDecoration(margin, 0, margin, margin));
        adapter = new LiveChannelAdapter(null);
        rvList.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                handleItemClick(adapter, view, position);
            }
        });
        // The listener is attached to the current player instance only.
        aliyunVodPlayerView.setOnCompletionListener(CompletionListener.create(this));
    }

    // Once playback completes, refresh the list one second later on the player's thread
    static void handleCompletion(LiveListFragment fragment) {
        // Observable.timer emits a single value after one second, by default on RxJava's
        // computation scheduler rather than the UI thread.
        Observable.timer(1L, TimeUnit.SECONDS).subscribe(CompletionDelayAction.create(fragment));
    }

    static void handleCompletionDelay(LiveListFragment fragment, Long delay) {
        // Posting to the player view moves the refresh onto the UI thread, where the RecyclerView
        // adapter must be notified.
        fragment.aliyunVodPlayerView.post(RefreshListTask.create(fragment));
    }

    static void refreshList(LiveListFragment fragment) {
        // Rebinds every row from the adapter's current data; nothing is fetched again.
        fragment.adapter.notifyDataSetChanged();
    }

    private void handleItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads from the fragment's own adapter by position; the adapter argument is the same
        // list's adapter.
        CourseAppointment courseAppointment = this.adapter.getData().get(position);
        boolean isPlaying = courseAppointment.isPlaying();
        if (isPlaying) {
            // Only an entry reporting isPlaying triggers a stream lookup by its channel id; others
            // just show a toast.
            subscribeUntilDestroy(ApiClient.getChannelUrl(courseAppointment.getChannelId()), ListLoadedAction.create(this));
        } else {
            ToastUtil.showToast(getActivity(), R.string.no_live_broadcast_at_this_time);
        }
    }

    // Replaces the player with a new one and plays the first channel's stream
    static void handleChannelUrl(LiveListFragment fragment, List<LiveChannel> list) {
        // A null or empty result keeps the current player and its playback.
        if (!AppUtils.isEmpty(list)) {
            if (fragment.aliyunVodPlayerView != null) {
                // The old player is destroyed before its view is removed, so its playback is
                // released, not just hidden.
                fragment.aliyunVodPlayerView.onDestroy();
            }
            // Emptying the container first keeps exactly one player view in it.
            fragment.layoutContainer.removeAllViews();
            fragment.aliyunVodPlayerView = new AliyunVodPlayerView(fragment.getActivity());
            // Full width, with the height taken from the ali_play_height dimension.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    (int) fragment.getActivity().getResources().getDimension(R.dimen.ali_play_height));
            fragment.layoutContainer.addView(fragment.aliyunVodPlayerView, params);
            // Only the first entry's stream URL is played; any further entries are ignored.
            fragment.playLocalVideo(list.get(0).getRtmpUrl());
        }
    }

    void loadChannelList() {
        // The result reaches handleChannelList through ListUpdatedAction.
        subscribeUntilDestroy(ApiClient.getChannelInfo(channel.getChannelId()), ListUpdatedAction.create(this));
    }

    static void handleChannelList(LiveListFragment fragment, List<CourseAppointment> list) {
        // An empty or null result leaves the previous list on screen instead of clearing it.
        if (!AppUtils.isEmpty(list)) {
            fragment.adapter.setNewData(list);
        }
    }

    @OnClick(R.id.tv_in_live)
    public void inLive() {
        startActivity(LiveActivity.createIntent(getActivity(), channel));
    }

    /**
     * Assumes the host activity is MainActivity; any other host throws a ClassCastException here.
     */
    @Override
    protected void setPortraitLayout() {
        super.setPortraitLayout();
        ((MainActivity) getActivity()).setBottomBarVisible(true);
        // The listener is null unless LiveFragment set it in setupTabs, so a page used elsewhere
        // just skips this step.
        if (visibilityListener != null) {
            visibilityListener.onVisibilityChanged(true);
        }
    }

    @Override
    protected void setFullscreenLayout() {
        // Hides MainActivity's bottom bar and, through the listener, LiveFragment's tabs, leaving
        // the player the full screen.
        super.setFullscreenLayout();
        ((MainActivity) getActivity()).setBottomBarVisible(false);
        if (visibilityListener != null) {
            visibilityListener.onVisibilityChanged(false);
        }
    }

    public void setVisibilityListener(LiveFragment.VisibilityListener visibilityListener) {
        this.visibilityListener = visibilityListener;
    }

    @OnClick(R.id.iv_buy)
    public void buy() {
        startActivity(new Intent(getActivity(), BannerActivity.class));
    }

}
