/*
 * Tests the teacher lists: the course-type tabs of TeacherDescMoreActivity, each holding a paged
 * teacher list, the hot-guest grid of HotGuestActivity, and HotTeacherDetailActivity. Every paged
 * list is checked the same way: a full first page of 10, a short second page after scrolling to
 * the end, and a pull that reloads page 1. The static helpers top, tabTexts and rows are shared
 * with the other guest tests.
 */
package com.raltevex.bomi.guest;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltevex.bomi.AppTestCase;
import com.raltevex.bomi.R;
import com.raltevex.bomi.ui.home.GuestOnLineActivity;
import com.raltevex.bomi.ui.home.GuestOpinionDetailActivity;
import com.raltevex.bomi.ui.home.HotGuestActivity;
import com.raltevex.bomi.ui.home.HotTeacherDetailActivity;
import com.raltevex.bomi.ui.home.TeacherDescMoreActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Jobs 1 and 2: the teachers by course type and the hot guests, each paged, refreshed and tapped. */
public class GuestListsTest extends AppTestCase {

    @Test
    public void teacherTabsListTeachersByTypeAndOpenTheGuestPage() {
        TeacherDescMoreActivity screen = Robolectric.buildActivity(TeacherDescMoreActivity.class).setup().get();
        TabLayout tabs = screen.findViewById(R.id.tabs);
        // The tab titles are loaded from the server, so their count is polled.
        waitUntil(() -> tabs.getTabCount() == 4);
        assertEquals("股票 外汇 商品期货 考证就业", tabTexts(tabs));

        RecyclerView stocks = list(page(screen, 0));
        waitUntil(() -> rows(stocks) == 10);
        scrollToEnd(stocks);
        // 12 rows after scrolling to the end means the second page held two teachers.
        waitUntil(() -> rows(stocks) == 12);
        top(stocks);
        pull(page(screen, 0).findViewById(R.id.swipe_layout));
        waitUntil(() -> rows(stocks) == 10);
        // The last getTeacherByCourseType request for type 1 must ask for page 1. That shows the
        // pull restarted paging instead of going on to page 3.
        assertEquals("1", server.requests("Teacher.ashx", "getTeacherByCourseType").stream()
                .filter(r -> "1".equals(r.get("courseTypeId"))).reduce((a, b) -> b).get().get("pageIndex"));

        tabs.getTabAt(1).select();
        RecyclerView forex = list(page(screen, 1));
        waitUntil(() -> rows(forex) == 3);
        assertEquals("[张慧, 看懂汇率，读懂世界, 刘洋, 宏观视角看投资, 冯雪, 图表会说话]", texts(forex).toString());
        // The third forex row is teacher 211, and its id goes into the guest page's intent.
        forex.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertStarted(GuestOnLineActivity.class, "id", "211");
    }

    @Test
    public void hotGuestsPageInAGridAndOpenTheirOpinionColumn() {
        HotGuestActivity screen = Robolectric.buildActivity(HotGuestActivity.class).setup().get();
        RecyclerView grid = screen.findViewById(R.id.rv_list);
        waitUntil(() -> rows(grid) == 10);
        assertEquals("[李明远, 稳中求进，顺势而为]", texts(grid.findViewHolderForAdapterPosition(0).itemView).toString());
        scrollToEnd(grid);
        waitUntil(() -> rows(grid) == 12);
        top(grid);
        pull(screen.findViewById(R.id.swipe_layout));
        waitUntil(() -> rows(grid) == 10);

        tapRow(grid, 1);
        // The second hot guest opens its opinion column with id 202 and type 102.
        assertStarted(GuestOpinionDetailActivity.class, "id", "202", "type", "102");
    }

    @Test
    public void deprecatedTeacherDetailShowsItsPage() {
        HotTeacherDetailActivity screen = Robolectric.buildActivity(HotTeacherDetailActivity.class,
                HotTeacherDetailActivity.newIntent(context(), "201")).setup().get();
        RecyclerView courses = screen.findViewById(R.id.rv_course);
        // the teacher's details come in a request of their own
        waitUntil(() -> rows(courses) == 4 && text(screen, R.id.tv_name).length() > 0);
        // Every text in the window is searched, because the details sit outside the course list.
        List<String> shown = texts(screen.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("李明远", "擅长：股票", "教龄：15")));
    }

    /** Scrolls back to the first row: a pull starts only there (at the end, the refreshed page would page on). */
    static void top(RecyclerView list) {
        list.scrollToPosition(0);
        // Polls until the first row has a view holder again, which shows the jump to the top has
        // been laid out.
        waitWithFrames(() -> list.findViewHolderForAdapterPosition(0) != null);
    }

    static String tabTexts(TabLayout tabs) {
        StringBuilder found = new StringBuilder();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            found.append(i == 0 ? "" : " ").append(tabs.getTabAt(i).getText());
        }
        return found.toString();
    }

    static int rows(RecyclerView list) {
        // Counts the adapter's data rather than laid-out children, so rows off screen still count.
        // The cast holds for the BaseQuickAdapter lists these tests use.
        return ((BaseQuickAdapter) list.getAdapter()).getData().size();
    }

    @Test
    public void aNullTeacherPageEndsTheListQuietly() {
        // Every teacher page answers null; the first tab's list must end without a toast.
        server.on("Teacher.ashx", "getTeacherByCourseType", r -> null);
        TeacherDescMoreActivity screen = Robolectric.buildActivity(TeacherDescMoreActivity.class).setup().get();
        waitForLastPage(list(page(screen, 0)));
        assertNull(lastToast());
    }
}
