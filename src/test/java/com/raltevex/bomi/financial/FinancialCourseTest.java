/*
 * Drives the financial course screens under Robolectric against the stub server. It covers the
 * course-type tabs of FinancialCourseMoreActivity and the news list of
 * MarketInformationMoreActivity. Each test builds its activity from an intent carrying a type id,
 * waits until the rows arrive, and then checks the shown texts, the page numbers the server was
 * asked for and the activity a tap starts. The last two tests change the network state or the
 * server's answer before building the screen, because the first load already runs during setup.
 */
package com.raltevex.bomi.financial;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.raltevex.bomi.AppTestCase;
import com.raltevex.bomi.R;
import com.raltevex.bomi.ui.course.FinancialCourseFragment;
import com.raltevex.bomi.ui.home.FinancialCourseLiveActivity;
import com.raltevex.bomi.ui.home.FinancialCourseMoreActivity;
import com.raltevex.bomi.ui.home.MarketInformationMoreActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 1 and 2: the financial course tabs and the market information page, each a FinancialCourseFragment. */
public class FinancialCourseTest extends AppTestCase {

    @Test
    public void courseTypeTabsShowPagedGridsThatOpenTheCourse() {
        // The count of course requests made so far is handed to pagesAsked below as its starting
        // point, so the page list only covers requests this screen made.
        int before = server.requests("Course.ashx", "getFinancialKnowledge").size();
        FinancialCourseMoreActivity more = Robolectric.buildActivity(FinancialCourseMoreActivity.class,
                FinancialCourseMoreActivity.newIntent(context(), "21")).setup().get();
        TabLayout tabs = more.findViewById(R.id.tabs);
        // The tabs come from a server answer, so their count is polled frame by frame rather than
        // read once after setup.
        waitWithFrames(() -> tabs.getTabCount() == 3);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            titles.add(String.valueOf(tabs.getTabAt(i).getText()));
        }
        assertEquals("[理财入门, 基金定投, 保险规划]", titles.toString());
        assertEquals("财经课程", text(more, R.id.tv_title));

        // The third tab's grid is awaited by laid-out children; its two cells each give a title
        // and a number, hence four texts.
        RecyclerView insurance = list(page(more, 2));
        waitWithFrames(() -> insurance.getChildCount() == 2);
        assertEquals("[重疾险怎么买, 1116, 保险配置的顺序, 1115]", texts(insurance).toString());
        RecyclerView list = list(page(more, 0));
        // Ten items is one full first page, which the two-column grid lays out as five rows.
        waitWithFrames(() -> list.getAdapter().getItemCount() == 10);
        assertEquals(2, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
        assertEquals("[年轻人理财第一步, 1112, 避开理财陷阱, 1111]", texts(list).subList(0, 4).toString());
        // Re-read on each call, so every assert sees the page indexes requested for type 22 up to
        // that moment.
        Supplier<String> pages = () -> pagesAsked(before, "Course.ashx", "getFinancialKnowledge", "courseTypeId", "22")
                .toString();
        assertEquals("[1]", pages.get());

        // Scrolling past the end asks for page 2, and 12 items means that page held only two. The
        // second scroll below asks for nothing more, so the short page ended paging.
        list.scrollBy(0, 5000);
        waitWithFrames(() -> list.getAdapter().getItemCount() == 12);
        assertEquals("[1, 2]", pages.get());
        list.scrollBy(0, 5000);
        // A condition that is always true just runs the frames once, giving a stray load-more the
        // chance to fire before the assert.
        waitWithFrames(() -> true);
        assertEquals("[1, 2]", pages.get());

        // a pull starts only at the top of the list (at its end, the refreshed page's last row would ask page 2 again)
        list.scrollToPosition(0);
        // Waiting for position 1's view makes sure the top rows are laid out again, both for the
        // pull and for the click further down.
        waitWithFrames(() -> list.getLayoutManager().findViewByPosition(1) != null);
        SwipeRefreshLayout swipe = (SwipeRefreshLayout) list.getParent();
        pull(swipe);
        // The pull replaces the 12 items with a fresh page 1 of 10, so the count dropping back to
        // 10 marks the end of the refresh.
        waitWithFrames(() -> list.getAdapter().getItemCount() == 10);
        assertEquals("[1, 2, 1]", pages.get());
        assertFalse(swipe.isRefreshing());

        // Position 1 is course 1111, and its id and video id become the live activity's extras.
        list.getLayoutManager().findViewByPosition(1).performClick();
        assertStarted(FinancialCourseLiveActivity.class, "id", "1111", "video_id", "v1111");
        more.findViewById(R.id.iv_left).performClick();
        assertTrue(more.isFinishing());
    }

    @Test
    public void marketPageShowsItsTitleAndCourses() {
        // The title extra is a string resource and 18 is the news type, so the title bar shows the
        // resource's text.
        MarketInformationMoreActivity market = Robolectric.buildActivity(MarketInformationMoreActivity.class,
                MarketInformationMoreActivity.createIntent(context(), string(R.string.market_information2),
                        "18")).setup().get();
        RecyclerView list = market.findViewById(R.id.rv_list);
        waitWithFrames(() -> list.getChildCount() == 3);
        assertEquals("商品资讯", text(market, R.id.tv_title));
        assertEquals("[铜价震荡走强, 1006, 原油库存意外下降, 1005, 国际金价再创新高, 1004]", texts(list).toString());
        market.findViewById(R.id.iv_left).performClick();
        assertTrue(market.isFinishing());
    }

    @Test
    public void offlineListToastsTheErrorAndRefreshLoadsIt() {
        // The active network is saved and then cleared, so the load during setup finds no
        // connection. It is put back before the pull.
        ConnectivityManager connectivity = context().getSystemService(ConnectivityManager.class);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        MarketInformationMoreActivity market = Robolectric.buildActivity(MarketInformationMoreActivity.class,
                MarketInformationMoreActivity.createIntent(context(), "外汇资讯", "17")).setup().get();
        toasted(string(R.string.none_network));
        RecyclerView list = market.findViewById(R.id.rv_list);
        SwipeRefreshLayout swipe = (SwipeRefreshLayout) list.getParent();
        // After the failed load the pull control stays enabled and is not spinning, so a pull can
        // retry.
        assertTrue(swipe.isEnabled());
        assertFalse(swipe.isRefreshing());

        shadowOf(connectivity).setActiveNetworkInfo(network);
        // The connection is back, so this pull makes the first real request and fills the list.
        pull(swipe);
        waitWithFrames(() -> list.getChildCount() == 3);
        assertEquals("欧央行按兵不动", texts(list).get(0));
    }

    @Test
    public void aNullCoursePageEndsTheListQuietly() {
        // Every course page answers null here. The list must still reach its last-page state, with
        // no toast.
        server.on("Course.ashx", "getFinancialKnowledge", r -> null);
        MarketInformationMoreActivity market = Robolectric.buildActivity(MarketInformationMoreActivity.class,
                MarketInformationMoreActivity.createIntent(context(), "外汇资讯", "17")).setup().get();
        waitForLastPage(market.findViewById(R.id.rv_list));
        assertNull(lastToast());
    }
}
