/*
 * Tests the home tab of MainActivity: the content loaded from the server and where each tap leads,
 * the live quote slots, and the banner pager. The first test waits until every list is filled,
 * then clicks through items and buttons and checks the activity each one starts. The quotes test
 * puts RxJava's computation scheduler on a TestScheduler and advances it by hand until the slots
 * match the stub quote server. realClock undoes that after every test. The banner test moves the
 * main looper's clock and checks when the pager turns.
 */
package com.raltevex.bomi.home;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.raltevex.bomi.AppTestCase;
import com.raltevex.bomi.R;
import com.raltevex.bomi.stub.StubServers;
import com.raltevex.bomi.ui.MainActivity;
import com.raltevex.bomi.ui.course.CourseDetailActivity;
import com.raltevex.bomi.ui.home.ActivityActivity;
import com.raltevex.bomi.ui.home.BankIndexView;
import com.raltevex.bomi.ui.home.BannerActivity;
import com.raltevex.bomi.ui.home.ExchangeSpecialActivity;
import com.raltevex.bomi.ui.home.FinancialCourseLiveActivity;
import com.raltevex.bomi.ui.home.FinancialCourseMoreActivity;
import com.raltevex.bomi.ui.home.GoodsSpecialActivity;
import com.raltevex.bomi.ui.home.GuestOnLineActivity;
import com.raltevex.bomi.ui.home.GuestOpinionDetailActivity;
import com.raltevex.bomi.ui.home.HomeFragment;
import com.raltevex.bomi.ui.home.HotGuestActivity;
import com.raltevex.bomi.ui.home.JobSpecialActivity;
import com.raltevex.bomi.ui.home.MarketInformationMoreActivity;
import com.raltevex.bomi.ui.home.SharesSpecialActivity;
import com.raltevex.bomi.ui.home.TeacherDescMoreActivity;
import com.raltevex.bomi.ui.search.SearchActivity;
import com.viewpagerindicator.CirclePageIndicator;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.text.DecimalFormat;
import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.plugins.RxJavaHooks;
import rx.schedulers.TestScheduler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Issue 4, jobs 1-3: the home tab's content and taps, its live quotes and its banners. */
public class HomeFragmentTest extends AppTestCase {

    /**
     * SYMBOLS and NAMES pair up by index: the stub server's symbol and the name its slot shows.
     */
    private static final String[] SYMBOLS = {"EURUSD", "USDJPY", "AUDUSD", "XAUUSD", "XAGUSD", "USOIL"};
    private static final String[] NAMES = {"欧元", "日元", "澳元", "黄金", "白银", "原油"};

    @After
    public void realClock() {
        RxJavaHooks.setOnComputationScheduler(null);
    }

    @Test
    public void showsServerContentAndOpensWhatIsTapped() {
        // Logged in, the live channel request carries member 10001, which is asserted below.
        login("10001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View home = home(main);
        int[] lists = {R.id.rv_market_information, R.id.rv_market_information2, R.id.rv_market_information3,
                R.id.rv_market_information4, R.id.rv_recommend_course, R.id.rv_hot_teacher, R.id.rv_guest_option};
        // All lists load separately, so the wait covers the course title, the live icon's tag and
        // every list being non-empty.
        waitUntil(() -> texts(home).contains("重疾险怎么买") && own(home, R.id.iv_icon).getTag() != null
                && java.util.Arrays.stream(lists).noneMatch(id -> texts(list(home, id)).isEmpty()));
        assertEquals("10001", lastRequest("Channel.ashx", "getLiveChannel").get("memberId"));
        assertTrue(imageUrl(own(home, R.id.iv_icon)).endsWith("/live/ch6.jpg"));
        assertEquals("[北向资金净流入, 券商板块午后拉升]", texts(list(home, R.id.rv_market_information)).toString());
        assertEquals("[铜价震荡走强, 原油库存意外下降]", texts(list(home, R.id.rv_market_information2)).toString());
        assertEquals("[欧央行按兵不动, 人民币汇率企稳]", texts(list(home, R.id.rv_market_information3)).toString());
        assertEquals("[期货从业考试安排公布, 基金从业考试大纲更新]", texts(list(home, R.id.rv_market_information4)).toString());
        assertEquals("[股票入门十讲, ￥199, 首席分析师:李明远]", texts(item(home, R.id.rv_recommend_course, 0)).toString());
        assertEquals("[稳中求进，顺势而为]", texts(item(home, R.id.rv_hot_teacher, 0)).toString());
        assertEquals("[李明远, 稳中求进，顺势而为, 张慧, 看懂汇率，读懂世界]", texts(list(home, R.id.rv_guest_option)).toString());
        // A course's number follows its title in text order, so the item after the title is 1116.
        assertEquals("1116", texts(home).get(texts(home).indexOf("重疾险怎么买") + 1));

        click(item(home, R.id.rv_market_information3, 1));
        assertStarted(FinancialCourseLiveActivity.class, "id", "1008", "video_id", "v1008");
        // The financial course picture opens course 1116 live, the one the course list shows
        // first.
        click(home, R.id.iv_financial_course);
        assertStarted(FinancialCourseLiveActivity.class, "id", "1116", "video_id", "v1116");
        click(item(home, R.id.rv_recommend_course, 1));
        assertStarted(CourseDetailActivity.class, "id", "3002");
        click(item(home, R.id.rv_hot_teacher, 1));
        assertStarted(GuestOnLineActivity.class, "id", "202");
        click(item(home, R.id.rv_guest_option, 0));
        assertStarted(GuestOpinionDetailActivity.class, "id", "201", "type", "101");
        // buttons and screens pair up by index, and each tap must start that screen.
        int[] buttons = {R.id.tv_shares, R.id.tv_goods, R.id.tv_exchange, R.id.tv_job, R.id.iv_search,
                R.id.tv_teacher_desc_more, R.id.tv_expert_point_more, R.id.iv_activity};
        Class<?>[] screens = {SharesSpecialActivity.class, GoodsSpecialActivity.class, ExchangeSpecialActivity.class,
                JobSpecialActivity.class, SearchActivity.class, TeacherDescMoreActivity.class, HotGuestActivity.class,
                ActivityActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            click(home.findViewById(buttons[i]));
            assertStarted(screens[i]);
        }
        click(home, R.id.tv_market_information);
        assertStarted(MarketInformationMoreActivity.class, "title", "股市资讯", "id", "20");
        click(home, R.id.tv_market_information4);
        assertStarted(MarketInformationMoreActivity.class, "title", "考证资讯", "id", "19");
        click(home, R.id.tv_financial_course_more);
        assertStarted(FinancialCourseMoreActivity.class, "id", "21");

        // The pull reloads the page. The wait is on both five more course requests and the swipe
        // layout becoming enabled again, so the content has settled before the list is read.
        int knowledge = server.requests("Course.ashx", "getFinancialKnowledge").size();
        pull(home.findViewById(R.id.swipe_layout));
        waitUntil(() -> server.requests("Course.ashx", "getFinancialKnowledge").size() == knowledge + 5
                && home.findViewById(R.id.swipe_layout).isEnabled());
        assertEquals("[北向资金净流入, 券商板块午后拉升]", texts(list(home, R.id.rv_market_information)).toString());

        click(home, R.id.tv_recommend_course_more);
        // The course "more" button switches MainActivity's bottom bar to the course tab, and the
        // live icon switches it to live.
        assertTrue(main.findViewById(R.id.tv_course).isSelected());
        click(own(home, R.id.iv_icon));
        assertTrue(main.findViewById(R.id.tv_live).isSelected());
    }

    @Test
    public void quoteSlotsShowPushedPricesAndTheSocketClosesWithTheFragment() {
        // Only create runs before the hook is installed. Starting, resuming and showing the screen
        // come after it.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create();
        // the refresh interval (every 5 s) runs on a test clock from here on, so the test moves it on itself
        TestScheduler ticks = new TestScheduler();
        RxJavaHooks.setOnComputationScheduler(scheduler -> ticks);
        MainActivity main = controller.start().resume().visible().get();
        ViewPager pager = home(main).findViewById(R.id.vp_bank_index);
        // Each poll moves the test clock five seconds, one refresh interval, and then compares
        // every slot with the stub server's last prices.
        waitUntil(() -> {
            ticks.advanceTimeBy(5, TimeUnit.SECONDS);
            return quotes(pager).equals(serverQuotes());
        });
        // Six pages, one for each symbol.
        assertEquals(6, pager.getAdapter().getCount());
        // the dots under the quotes: the current page's and the others' rings stand out from the white
        CirclePageIndicator dots = home(main).findViewById(R.id.indicator);
        assertEquals(main.getResources().getColor(R.color.colorPrimary), dots.getFillColor());
        assertEquals(main.getResources().getColor(R.color.gray), dots.getStrokeColor());

        // The stub server moves its prices, and the slots must catch up on later ticks.
        StubServers.quotes.move();
        waitUntil(() -> {
            ticks.advanceTimeBy(5, TimeUnit.SECONDS);
            return quotes(pager).equals(serverQuotes());
        });

        // Destroying the screen must close its socket, so the stub's joined client count drops by
        // exactly one.
        int joined = StubServers.quotes.joinedClients();
        controller.pause().stop().destroy();
        waitUntil(() -> StubServers.quotes.joinedClients() == joined - 1);
    }

    @Test
    public void bannerTurnsWhileShownAndOpensItsPages() {
        // Requests made before this screen are skipped, so get(asked) below is this screen's first
        // live channel request.
        int asked = server.requests("Channel.ashx", "getLiveChannel").size();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // logged out, the live list is asked for without a member
        waitUntil(() -> server.requests("Channel.ashx", "getLiveChannel").size() > asked);
        // Logged out, the memberId parameter is sent empty.
        assertEquals("", server.requests("Channel.ashx", "getLiveChannel").get(asked).get("memberId"));
        ViewPager banner = home(controller.get()).findViewById(R.id.vp_banner);
        assertEquals(2, banner.getAdapter().getCount());
        click(page(banner, 0));
        assertStarted(BannerActivity.class);
        // the turns count from the screen's start; the looper's clock also moved while the screen loaded
        int shown = banner.getCurrentItem();
        // 3000 ms of looper time turns the banner one page, wrapping over its two pages. For
        // example, shown 1 gives (1 + 1) % 2 = 0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertEquals((shown + 1) % 2, banner.getCurrentItem());
        click(page(banner, 1));
        Intent url = nextStarted();
        assertEquals(Intent.ACTION_VIEW, url.getAction());
        // The second banner opens its link through a VIEW intent rather than an in-app screen.
        assertEquals("http://m.promo.example/html/yh/yhzt02.html", url.getDataString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        // Another 3000 ms turns it back to the page first seen.
        assertEquals(shown, banner.getCurrentItem());

        // Once the screen is paused the banner stops turning, so 6000 ms, two intervals, leave it
        // on the same page.
        controller.pause();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(6000));
        assertEquals(shown, banner.getCurrentItem());
    }

    private static View home(MainActivity main) {
        return fragment(main, HomeFragment.class).getView();
    }

    /** The screen's own view of that id (list items and pager pages reuse ids such as iv_icon). */
    private static <T extends View> T own(View view, int id) {
        // A depth-first search that never enters ViewPager or RecyclerView children. That way it
        // finds the home layout's own view rather than a list item or pager page that reuses the
        // id. It returns null when nothing matches.
        if (view.getId() == id) {
            return (T) view;
        }
        if (view instanceof ViewGroup && !(view instanceof ViewPager) && !(view instanceof RecyclerView)) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = own(((ViewGroup) view).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static View list(View home, int id) {
        return home.findViewById(id);
    }

    private static View item(View home, int id, int position) {
        RecyclerView list = home.findViewById(id);
        // Null when that position is not laid out, so callers rely on the first items fitting on
        // screen.
        return list.getLayoutManager().findViewByPosition(position);
    }

    /** Name -> price of every quote slot, visiting each pager page in turn. */
    private static Map<String, String> quotes(ViewPager pager) {
        // Keyed by the slot name, so a slot read again from a neighbouring page just overwrites
        // the same entry.
        Map<String, String> found = new LinkedHashMap<>();
        for (int page = 0; page < pager.getAdapter().getCount(); page++) {
            // Each page becomes current without animation, and every pager child is then read,
            // which can include neighbouring pages kept by the pager.
            pager.setCurrentItem(page, false);
            for (int i = 0; i < pager.getChildCount(); i++) {
                List<String> slot = texts(pager.getChildAt(i));
                assertTrue(pager.getChildAt(i) instanceof BankIndexView);
                // In a slot's texts, the first is the name and the second is the price.
                found.put(slot.get(0), slot.get(1));
            }
        }
        return found;
    }

    private static Map<String, String> serverQuotes() {
        Map<String, String> expected = new LinkedHashMap<>();
        for (int i = 0; i < SYMBOLS.length; i++) {
            // Prices are formatted with two decimals before comparing; for example, 2345.6 becomes
            // 2345.60.
            expected.put(NAMES[i], new DecimalFormat("0.00").format(StubServers.quotes.last(SYMBOLS[i])));
        }
        return expected;
    }
}
