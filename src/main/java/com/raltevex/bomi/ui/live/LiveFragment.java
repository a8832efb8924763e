/*
 * Hosts one tab per live channel in a TabLayout over a ViewPager. onViewReady sets up the pager
 * adapter once, then loadChannels fetches the channel list for the logged-in member, or for an
 * empty id when logged out; a non-empty result rebuilds one LiveListFragment page per channel in
 * setupTabs. Login and logout events repeat the same load, so the pages are replaced rather than
 * added. Each page reports fullscreen changes through VisibilityListener, which shows or hides the
 * tab bar. The fragments list holds one LiveListFragment per tab, shared by setupTabs, the adapter
 * overrides and the player pause/resume methods.
 */
package com.raltevex.bomi.ui.live;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import app.ui.CourseDetailPagerAdapter;
import app.api.ApiClient;
import event.LoginEvent;
import event.LogoutEvent;
import app.model.LiveChannel;
import app.util.PreferenceUtil;

import com.raltevex.bomi.R;
import com.raltevex.bomi.ui.base.BaseFragment;
import com.raltevex.bomi.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.functions.Action1;

public class LiveFragment extends BaseFragment {

    @BindView(R.id.tabs)
    TabLayout tabLayout;
    @BindView(R.id.content)
    ViewPager content;

    /**
     * Parallel to titles: index i in both lists is the page and the tab label of the same channel.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    private CourseDetailPagerAdapter pagerAdapter;

    public static LiveFragment newInstance() {
        return new LiveFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_live;
    }

    @Override
    protected void onViewReady(View rootView) {
        // The adapter has to exist before loadChannels, because setupTabs calls
        // pagerAdapter.setData when the result arrives.
        setEventBusEnabled(true);
        initAdapter();
        loadChannels();
    }

    private void loadChannels() {
        // A logged-out user sends an empty member id, so the same request serves both states.
        String userId = ApiClient.isLoggedIn(getActivity()) ? PreferenceUtil.getString(getActivity(), "member_id") : "";
        Observable<List<LiveChannel>> observable = ApiClient.getLiveChannels(userId);
        Action1<List<LiveChannel>> channelAction = new Action1<List<LiveChannel>>() {
            @Override
            public void call(List<LiveChannel> channels) {
                // The progress indicator is hidden even when the list is empty; an empty or null
                // result then leaves any existing tabs unchanged.
                hideProgress();
                if (!AppUtils.isEmpty(channels)) {
                    setupTabs(channels);
                }
            }
        };
        subscribeUntilDestroy(observable, channelAction);
    }

    /**
     * Rebuilds both lists from scratch, so a reload with three channels gives exactly three pages,
     * not three added to the old ones.
     */
    private void setupTabs(List<LiveChannel> channels) {
        fragments.clear();
        titles.clear();
        for (int i = 0; i < channels.size(); i++) {
            LiveChannel channel = channels.get(i);
            // Each page receives its tab index i along with the channel.
            LiveListFragment listFragment = LiveListFragment.newInstance(channel, i);
            // A page that goes fullscreen passes false here, hiding the tabs; returning to
            // portrait passes true.
            listFragment.setVisibilityListener(new VisibilityListener() {
                @Override
                public void onVisibilityChanged(boolean visible) {
                    setTabLayoutVisible(visible);
                }
            });
            fragments.add(listFragment);
            titles.add(channel.getName());
        }

        pagerAdapter.setData(fragments, titles);
        // With getItemPosition returning POSITION_NONE for fragments no longer in the list, this
        // call makes the pager drop the old pages.
        pagerAdapter.notifyDataSetChanged();
        tabLayout.setupWithViewPager(content);
        content.setOffscreenPageLimit(0);
        content.setCurrentItem(0);
    }

    private void initAdapter() {
        // Guards against creating a second adapter if onViewReady runs again for this instance.
        if (pagerAdapter == null) {
            // A reload (login, logout) brings new pages: each is known by its own fragment, not by
            // its position, or the pager would show the old pages again.
            pagerAdapter = new CourseDetailPagerAdapter(getChildFragmentManager(), getActivity()) {
                @Override
                public long getItemId(int position) {
                    return System.identityHashCode(fragments.get(position));
                }

                @Override
                public int getItemPosition(Object object) {
                    // Maps a live page to its current index; a page from an earlier load is not
                    // found and is reported as removed.
                    return fragments.contains(object) ? fragments.indexOf(object) : POSITION_NONE;
                }
            };
            content.setAdapter(pagerAdapter);
        }
    }

    /**
     * GONE, not INVISIBLE, so the tab bar also gives up its space while a page is fullscreen.
     */
    public void setTabLayoutVisible(boolean visible) {
        if (visible) {
            tabLayout.setVisibility(View.VISIBLE);
        } else {
            tabLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Stops the player on every page, not only the visible one; pages whose player is null are
     * skipped.
     */
    public void pauseAllPlayers() {
        for (Fragment listFragment : fragments) {
            // The cast holds because setupTabs adds only LiveListFragment instances to the list.
            LiveListFragment fragment = (LiveListFragment) listFragment;
            if (fragment.aliyunVodPlayerView != null)
                fragment.aliyunVodPlayerView.onStop();
        }
    }

    public void resumeCurrentPlayer() {
        // Before the channels have loaded there is no page (and no player) to resume.
        if (content != null && content.getCurrentItem() < fragments.size()) {
            // Only the page at the pager's current position is resumed.
            int currentIndex = content.getCurrentItem();
            LiveListFragment fragment = (LiveListFragment) fragments.get(currentIndex);
            if (fragment.aliyunVodPlayerView != null)
                fragment.aliyunVodPlayerView.onResume();
        }
    }

    /**
     * Delivered on the main thread, which loadChannels and the view updates it leads to require.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent event) {
        loadChannels();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogoutEvent(LogoutEvent event) {
        loadChannels();
    }

    public interface VisibilityListener {
        void onVisibilityChanged(boolean visible);
    }

}
