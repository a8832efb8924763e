/*
 * Tests the live tab inside MainActivity: one tab per channel, reloading the channels on login and
 * logout, a channel page's stream, schedule, entry, buy icon and landscape layout, and the two-way
 * bridge between channel 8's chat page and the app. openLiveTab builds MainActivity, keeps its
 * controller for configuration changes, and switches to the live tab. page selects a pager index
 * and waits for that page's fragment. channelRequests and askedFor read the getLiveChannel
 * requests the server recorded, to tell which member a reload was made for.
 */
package com.raltevex.bomi.live;

import android.content.Intent;
import android.content.res.Configuration;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.aliyun.vodplayerview.widget.AliyunVodPlayerView;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.raltevex.bomi.AppTestCase;
import com.raltevex.bomi.R;
import com.raltevex.bomi.stub.BackendServer;
import com.raltevex.bomi.ui.MainActivity;
import com.raltevex.bomi.ui.WebActivity;
import com.raltevex.bomi.ui.home.BannerActivity;
import com.raltevex.bomi.ui.live.LiveActivity;
import com.raltevex.bomi.ui.live.LiveFragment;
import com.raltevex.bomi.ui.live.LiveListFragment;
import com.raltevex.bomi.ui.my.WalletActivity;
import com.raltevex.bomi.util.AppUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.List;

import app.model.LiveChannel;
import app.util.PreferenceUtil;
import event.LoginEvent;
import event.LogoutEvent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 1, 2 and 4 of the live tab: the channel tabs, a channel's page and the chat page of channel 8. */
public class LiveTabTest extends AppTestCase {

    /**
     * The controller is kept so configurationChange rotates the same activity the test is
     * checking.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    /** MainActivity switched to the live tab by its bottom bar; the channels are asked for, not yet shown. */
    private LiveFragment openLiveTab() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        main.findViewById(R.id.tv_live).performClick();
        // Pending transactions run now, so the LiveFragment is attached before it is looked up.
        main.getSupportFragmentManager().executePendingTransactions();
        return fragment(main, LiveFragment.class);
    }

    /** The shown page of a channel tab, once its view is made. */
    private static LiveListFragment page(LiveFragment live, int index) {
        ((ViewPager) live.getView().findViewById(R.id.content)).setCurrentItem(index);
        // A one-element array, because the lambda cannot assign a local variable.
        LiveListFragment[] found = new LiveListFragment[1];
        waitUntil(() -> {
            for (Fragment f : live.getChildFragmentManager().getFragments()) {
                // A page is matched by its "id" argument equal to the pager index; detached pages
                // and pages without a view are skipped, and the last match wins.
                if (f.getArguments().getInt("id") == index && !f.isDetached() && f.getView() != null) {
                    found[0] = (LiveListFragment) f;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    private static List<BackendServer.Request> channelRequests() {
        return server.requests("Channel.ashx", "getLiveChannel");
    }

    private static boolean askedFor(String memberId, int since) {
        List<BackendServer.Request> requests = channelRequests();
        // Only requests from index since onward count, so loads made before the step under test
        // can't satisfy the check; an empty memberId is a request made while logged out.
        for (BackendServer.Request r : requests.subList(since, requests.size())) {
            if (memberId.equals(r.get("memberId"))) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void oneTabPerChannelReloadedOnLoginAndLogout() {
        int before = channelRequests().size();
        LiveFragment live = openLiveTab();
        // Away and back to the live tab while the channels are still on their way.
        enableClicks();
        // Leaving the live tab and coming back while the channels are still loading must still end
        // with exactly three tabs.
        main.findViewById(R.id.tv_home).performClick();
        enableClicks();
        main.findViewById(R.id.tv_live).performClick();
        TabLayout tabs = live.getView().findViewById(R.id.tabs);
        waitUntil(() -> tabs.getTabCount() == 3);
        assertEquals("财经直播间", tabs.getTabAt(0).getText().toString());
        assertEquals("名师直播间", tabs.getTabAt(1).getText().toString());
        assertEquals("投资学堂", tabs.getTabAt(2).getText().toString());
        assertTrue(askedFor("", before));
        // Logged out, the channel at index 1 shows the buy icon.
        assertEquals(View.VISIBLE, page(live, 1).getView().findViewById(R.id.iv_buy).getVisibility());

        // A VIP member may watch every channel.
        int loggedIn = channelRequests().size();
        login("10001");
        EventBus.getDefault().post(new LoginEvent());
        waitUntil(() -> askedFor("10001", loggedIn));
        // After login the page at index 1 gets channel 8's stream; the test waits because it
        // arrives only after the reload.
        waitUntil(() -> "rtmp://live.example/bomi/ch8".equals(page(live, 1).aliyunVodPlayerView.getSourceUrl()));
        assertEquals(View.GONE, page(live, 1).getView().findViewById(R.id.iv_buy).getVisibility());

        int loggedOut = channelRequests().size();
        PreferenceUtil.removeString(context(), "member_id");
        EventBus.getDefault().post(new LogoutEvent());
        waitUntil(() -> askedFor("", loggedOut));
        // After logout the same page loses its stream and shows the buy icon again.
        waitUntil(() -> page(live, 1).aliyunVodPlayerView.getSourceUrl() == null);
        assertEquals(View.VISIBLE, page(live, 1).getView().findViewById(R.id.iv_buy).getVisibility());
    }

    @Test
    public void channelPageStreamScheduleEnterBuyAndFullScreen() {
        LiveFragment live = openLiveTab();
        LiveListFragment free = page(live, 0);
        assertEquals("rtmp://live.example/bomi/ch6", free.aliyunVodPlayerView.getSourceUrl());
        View view = free.getView();
        assertEquals(View.GONE, view.findViewById(R.id.iv_buy).getVisibility());
        assertTrue(texts(view).containsAll(Arrays.asList("财经直播间", "进入财经直播间")));
        RecyclerView rows = view.findViewById(R.id.rv_list);
        // Three rows, at least two of them laid out, because the taps below use positions 0 and 1.
        waitUntil(() -> rows.getAdapter().getItemCount() == 3 && rows.getChildCount() > 1);
        assertTrue(texts(rows).contains("早盘直播：开盘策略"));

        // The programme on air: its stream plays in a new player.
        AliyunVodPlayerView old = free.aliyunVodPlayerView;
        // Tapping the programme on air fetches the address and replaces the player, so the test
        // waits for a different instance.
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        waitUntil(() -> free.aliyunVodPlayerView != old);
        assertEquals("6", lastRequest("Channel.ashx", "getLiveAddrByChannelId").get("channelId"));
        assertEquals("rtmp://live.example/bomi/ch6", free.aliyunVodPlayerView.getSourceUrl());
        // Tapping a programme not on air only shows a toast.
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(string(R.string.no_live_broadcast_at_this_time), lastToast());

        view.findViewById(R.id.tv_in_live).performClick();
        Intent enter = assertStarted(LiveActivity.class);
        // The room receives the channel as the Serializable extra "object".
        assertEquals("6", ((LiveChannel) enter.getSerializableExtra("object")).getChannelId());

        LiveListFragment paid = page(live, 2);
        // Index 2 is a paid channel while logged out: no stream, only the buy icon.
        assertNull(paid.aliyunVodPlayerView.getSourceUrl());
        View buy = paid.getView().findViewById(R.id.iv_buy);
        assertEquals(View.VISIBLE, buy.getVisibility());
        buy.performClick();
        assertStarted(BannerActivity.class);

        Configuration land = new Configuration(main.getResources().getConfiguration());
        land.orientation = Configuration.ORIENTATION_LANDSCAPE;
        // Landscape hides both the bottom bar and the channel tabs; turning back to portrait shows
        // them again.
        controller.configurationChange(land);
        assertEquals(View.GONE, main.findViewById(R.id.layout_bottom).getVisibility());
        assertEquals(View.GONE, live.getView().findViewById(R.id.tabs).getVisibility());
        Configuration port = new Configuration(land);
        port.orientation = Configuration.ORIENTATION_PORTRAIT;
        controller.configurationChange(port);
        assertEquals(View.VISIBLE, main.findViewById(R.id.layout_bottom).getVisibility());
        assertEquals(View.VISIBLE, live.getView().findViewById(R.id.tabs).getVisibility());
    }

    @Test
    public void chatPageOfChannel8CallsTheAppAndTheAppCallsThePage() {
        // Logging in before the tab opens makes the chat page url carry mid=10002.
        login("10002");
        LiveFragment live = openLiveTab();
        LiveListFragment chatChannel = page(live, 1);
        waitUntil(() -> chatChannel.getView().findViewById(R.id.wv) != null);
        BridgeWebView wv = chatChannel.getView().findViewById(R.id.wv);
        String url = "http://m.appsite.example/html/liveroomapp2.html?mid=10002&version_code="
                + AppUtils.getVersionCode(main);
        assertEquals(url, shadowOf(wv).getLastLoadedUrl());
        assertEquals("android", shadowOf(wv).getLastAdditionalHttpHeaders().get("platform"));
        // The page load is finished by hand so the bridge is ready to pass messages.
        shadowOf(wv).getWebViewClient().onPageFinished(wv, url);

        // The page's pay, guestQQ and Shangwutong messages open the wallet, a VIEW intent for the
        // QQ chat link, and a WebActivity for the open chat page.
        wv.onMessageFromPage("{\"handlerName\":\"pay\",\"data\":\"\"}");
        assertStarted(WalletActivity.class);
        wv.onMessageFromPage("{\"handlerName\":\"guestQQ\",\"data\":\"\"}");
        Intent qq = nextStarted();
        assertEquals(Intent.ACTION_VIEW, qq.getAction());
        assertEquals("mqqwpa://im/chat?chat_type=wpa&uin=1234567890", qq.getDataString());
        wv.onMessageFromPage("{\"handlerName\":\"Shangwutong\",\"data\":\"\",\"callbackId\":\"cb1\"}");
        Intent web = assertStarted(WebActivity.class);
        assertTrue(web.getExtras().toString().contains("http://m.appsite.example/html/openchat.html"));

        // The keyboard icon hides the bottom bar and sends showKeyboard to the page; that call
        // reaches the page later, as a loaded url, so the test waits for it.
        main.findViewById(R.id.iv_keyboard).performClick();
        assertEquals(View.GONE, main.findViewById(R.id.layout_bottom).getVisibility());
        waitUntil(() -> shadowOf(wv).getLastLoadedUrl().contains("\"handlerName\":\"showKeyboard\""));
        // Here, unlike in the live room, the page's showBottom brings the bottom bar back.
        wv.onMessageFromPage("{\"handlerName\":\"showBottom\",\"data\":\"\"}");
        assertEquals(View.VISIBLE, main.findViewById(R.id.layout_bottom).getVisibility());
    }
}
