/*
 * Tests the live room opened for a single channel: its stream, notice, login prompts and guest
 * page, its chat, appointment and contribution tabs, a paid channel, and a channel with no guests.
 * channel builds the LiveChannel the room receives from the server's channel row, open starts the
 * room with it, and shown finds the tab fragment that is visible and has a view. Between taps on
 * the room the tests call enableClicks, and waitUntil covers every step whose result arrives
 * asynchronously. Login state is set through PreferenceUtil or login and is announced to the room
 * by EventBus events.
 */
package com.raltevex.bomi.live;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.aliyun.vodplayerview.widget.AliyunVodPlayerView;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.google.gson.Gson;
import com.raltevex.bomi.AppTestCase;
import com.raltevex.bomi.R;
import com.raltevex.bomi.ui.TipDialogFragment;
import com.raltevex.bomi.ui.home.BannerActivity;
import com.raltevex.bomi.ui.home.GuestOnLineActivity;
import com.raltevex.bomi.ui.live.ChatFragment;
import com.raltevex.bomi.ui.live.ContributionFragment;
import com.raltevex.bomi.ui.live.CourseAppointmentFragment;
import com.raltevex.bomi.ui.live.LiveActivity;
import com.raltevex.bomi.ui.my.LoginActivity;
import com.raltevex.bomi.util.AppUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

import app.model.LiveChannel;
import app.util.PreferenceUtil;
import event.KeyboardEvent;
import event.LoginEvent;
import event.LogoutEvent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 3 and 5: the live room, its chat tab, its appointments and contribution tabs. */
public class LiveRoomTest extends AppTestCase {

    /** A channel as getLiveChannel hands it to the live tab. */
    static LiveChannel channel(String id, String isSaLong) {
        // "free" is dropped and isSaLong is set by the caller; in these tests "1" goes with a
        // playing stream and "0" with the buy icon.
        Map<String, Object> row = server.data.find("channels", "channelId", id);
        row.remove("free");
        row.put("isSaLong", isSaLong);
        Gson gson = new Gson();
        // Writing the map to JSON and reading it back builds the LiveChannel through Gson's field
        // mapping, the same way a parsed response would.
        return gson.fromJson(gson.toJson(row), LiveChannel.class);
    }

    static LiveActivity open(LiveChannel channel) {
        return Robolectric.buildActivity(LiveActivity.class, LiveActivity.createIntent(context(), channel)).setup().get();
    }

    static <T extends Fragment> T shown(LiveActivity room, Class<T> type) {
        for (Fragment f : room.getSupportFragmentManager().getFragments()) {
            // Hidden fragments and ones without a view yet are skipped, so a null result means the
            // tab is not showing yet, and callers wait on it.
            if (type.isInstance(f) && !f.isHidden() && f.getView() != null) {
                return type.cast(f);
            }
        }
        return null;
    }

    @Test
    public void streamNoticeLoginGuestAndTabs() {
        LiveActivity room = open(channel("6", "1"));
        AliyunVodPlayerView player = room.findViewById(R.id.video_view);
        // Channel 6 with isSaLong "1" gets its stream address, and the buy icon stays hidden.
        assertEquals("rtmp://live.example/bomi/ch6", player.getSourceUrl());
        assertEquals(View.GONE, room.findViewById(R.id.iv_buy).getVisibility());
        waitUntil(() -> texts(room.findViewById(R.id.tv_title_in)).contains("本周五晚名师直播答疑"));
        assertTrue(texts(room.getWindow().getDecorView()).contains("公告:"));

        // Logged out: the login bar and the notice lead to LoginActivity.
        View loginBar = room.findViewById(R.id.layout_login);
        assertEquals(View.VISIBLE, loginBar.getVisibility());
        // While logged out, both the login bar and the notice's tv_see lead to LoginActivity.
        loginBar.performClick();
        assertStarted(LoginActivity.class);
        enableClicks();
        room.findViewById(R.id.tv_see).performClick();
        assertStarted(LoginActivity.class);

        login("10001");
        // Saving a login does not change the room by itself; the posted LoginEvent hides the bar,
        // and it does so before the next line runs.
        EventBus.getDefault().post(new LoginEvent());
        assertEquals(View.GONE, loginBar.getVisibility());
        enableClicks();
        room.findViewById(R.id.tv_see).performClick();
        // Logged in, tv_see opens a TipDialogFragment tagged "confirm"; the dialog's view appears
        // later, so the test waits for it before reading the full notice.
        waitUntil(() -> room.getSupportFragmentManager().findFragmentByTag("confirm") instanceof TipDialogFragment
                && room.getSupportFragmentManager().findFragmentByTag("confirm").getView() != null);
        assertTrue(texts(room.getSupportFragmentManager().findFragmentByTag("confirm").getView()).toString()
                .contains("本周五19:30名师直播间开放答疑"));

        room.findViewById(R.id.layout_guest_home).performClick();
        // The guest home first fetches the teacher id, so the test waits for a started activity
        // before checking id "201".
        waitUntil(() -> shadowOf(room).peekNextStartedActivity() != null);
        assertStarted(GuestOnLineActivity.class, "id", "201");

        // The chat tab: the channel's page, hidden parts off outside the main screen.
        ChatFragment chat = shown(room, ChatFragment.class);
        BridgeWebView wv = chat.getView().findViewById(R.id.wv);
        // The chat page was loaded when the room opened, before login, so it still carries mid=-1;
        // the LoginEvent did not reload it.
        assertEquals("http://m.appsite.example/html/liveroomapp.html?mid=-1&ishidden=true&version_code="
                + AppUtils.getVersionCode(room), shadowOf(wv).getLastLoadedUrl());
        enableClicks();
        room.findViewById(R.id.layout_course_appointment).performClick();
        waitUntil(() -> shown(room, CourseAppointmentFragment.class) != null);
        assertTrue(room.findViewById(R.id.layout_course_appointment).isSelected());
        assertFalse(room.findViewById(R.id.layout_chat).isSelected());
        assertTrue(chat.isHidden());
        enableClicks();
        room.findViewById(R.id.layout_contribution).performClick();
        waitUntil(() -> shown(room, ContributionFragment.class) != null);
        assertTrue(room.findViewById(R.id.layout_contribution).isSelected());
    }

    @Test
    public void appointmentsPerWeekAndContributionRanking() {
        LiveActivity room = open(channel("6", "1"));
        room.findViewById(R.id.layout_course_appointment).performClick();
        waitUntil(() -> shown(room, CourseAppointmentFragment.class) != null);
        View page = shown(room, CourseAppointmentFragment.class).getView();
        LocalDate today = LocalDate.now();
        DateTimeFormatter format = DateTimeFormatter.ofPattern("yyyy.MM.dd");
        // The period runs from the Monday on or before today to the Sunday on or after it; on a
        // Wednesday, for example, that is the Monday two days back and the Sunday four days ahead.
        String period = "注：截至时间" + today.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY)).format(format)
                + "-" + today.with(TemporalAdjusters.nextOrSame(DayOfWeek.SUNDAY)).format(format);
        waitUntil(() -> texts(page).contains(period));
        RecyclerView rows = page.findViewById(R.id.rv_list);
        waitUntil(() -> texts(rows).containsAll(Arrays.asList("周一早盘策略", "周一收盘复盘")));
        // The first day tab is selected on open, and its rows are Monday's programmes.
        assertTrue(page.findViewById(R.id.tv_week1).isSelected());

        page.findViewById(R.id.tv_week3).performClick();
        waitUntil(() -> texts(rows).containsAll(Arrays.asList("周三早盘策略", "周三收盘复盘")));
        // Exactly two rows, so Wednesday's list replaces Monday's and is not added to it.
        assertEquals(2, rows.getAdapter().getItemCount());
        assertTrue(page.findViewById(R.id.tv_week3).isSelected());
        assertFalse(page.findViewById(R.id.tv_week1).isSelected());

        enableClicks();
        room.findViewById(R.id.layout_contribution).performClick();
        waitUntil(() -> shown(room, ContributionFragment.class) != null);
        RecyclerView ranking = shown(room, ContributionFragment.class).getView().findViewById(R.id.rv_list);
        waitUntil(() -> texts(ranking).containsAll(Arrays.asList("乐学小王", "贡献播米币:8800", "稳健派")));
        assertEquals(5, ranking.getAdapter().getItemCount());
    }

    @Test
    public void paidChannelOffersBuyKeyboardReachesOnlyChannel8AndLogoutShowsLogin() {
        LiveActivity paid = open(channel("9", "0"));
        // Channel 9 with isSaLong "0" gets no stream for a logged-out user, only the buy icon,
        // which opens BannerActivity.
        assertNull(((AliyunVodPlayerView) paid.findViewById(R.id.video_view)).getSourceUrl());
        assertEquals(View.VISIBLE, paid.findViewById(R.id.iv_buy).getVisibility());
        paid.findViewById(R.id.iv_buy).performClick();
        assertStarted(BannerActivity.class);

        login("10001");
        LiveActivity room = open(channel("6", "1"));
        assertEquals(View.GONE, room.findViewById(R.id.layout_login).getVisibility());
        BridgeWebView wv = shown(room, ChatFragment.class).getView().findViewById(R.id.wv);
        String url = shadowOf(wv).getLastLoadedUrl();
        assertTrue(url.contains("liveroomapp.html?mid=10001&ishidden=true"));
        // onPageFinished is called by hand, as a real page load would, so the bridge sets itself
        // up; the url it leaves is kept as the baseline.
        shadowOf(wv).getWebViewClient().onPageFinished(wv, url);
        String bridgeLoaded = shadowOf(wv).getLastLoadedUrl();
        // A keyboard event and then a showBottom message from the page must load nothing more in
        // the room.
        EventBus.getDefault().post(new KeyboardEvent());
        // Outside the main screen there is no bottom bar to show.
        wv.onMessageFromPage("{\"handlerName\":\"showBottom\",\"data\":\"\"}");
        // A wait that is already true, so work queued by the message gets its turn before the url
        // is compared.
        waitUntil(() -> true);
        assertEquals(bridgeLoaded, shadowOf(wv).getLastLoadedUrl());

        // Removing member_id and posting LogoutEvent brings the login bar back straight away.
        PreferenceUtil.removeString(context(), "member_id");
        EventBus.getDefault().post(new LogoutEvent());
        assertEquals(View.VISIBLE, room.findViewById(R.id.layout_login).getVisibility());
    }

    @Test
    public void channelWithoutGuestsOpensNoGuestHome() {
        // The teacher id lookup answers with an empty list for this channel.
        server.on("ChannelProgram.ashx", "getChannelProgramTeacherId", r -> new ArrayList<>());
        LiveActivity room = open(channel("8", "1"));
        room.findViewById(R.id.layout_guest_home).performClick();
        // The test waits for the latest dialog to close, then expects no screen opened and no
        // toast.
        waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertNull(nextStarted());
        assertNull(lastToast());
    }
}
