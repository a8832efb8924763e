package com.raltevex.bomi.guest;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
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

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Jobs 1 and 2: the teachers by course type and the hot guests, each paged, refreshed and tapped. */
public class GuestListsTest extends AppTestCase {

    @Test
    public void teacherTabsListTeachersByTypeAndOpenTheGuestPage() {
        TeacherDescMoreActivity screen = Robolectric.buildActivity(TeacherDescMoreActivity.class).setup().get();
        TabLayout tabs = screen.findViewById(R.id.tabs);
        waitUntil(() -> tabs.getTabCount() == 4);
        assertEquals("股票 外汇 商品期货 考证就业", tabTexts(tabs));

        ViewPager pager = screen.findViewById(R.id.content);
        RecyclerView stocks = list(pager, 0);
        waitUntil(() -> rows(stocks) == 10);
        scrollToEnd(stocks);
        waitUntil(() -> rows(stocks) == 12);
        refresh(pager, 0);
        waitUntil(() -> rows(stocks) == 10);
        assertEquals("1", server.requests("Teacher.ashx", "getTeacherByCourseType").stream()
                .filter(r -> "1".equals(r.get("courseTypeId"))).reduce((a, b) -> b).get().get("pageIndex"));

        tabs.getTabAt(1).select();
        RecyclerView forex = list(pager, 1);
        waitUntil(() -> rows(forex) == 3);
        assertEquals("[张慧, 看懂汇率，读懂世界, 刘洋, 宏观视角看投资, 冯雪, 图表会说话]", texts(forex).toString());
        forex.findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent next = nextStarted();
        assertEquals(GuestOnLineActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("211", next.getStringExtra("id"));
    }

    @Test
    public void hotGuestsPageInAGridAndOpenTheirOpinionColumn() {
        HotGuestActivity screen = Robolectric.buildActivity(HotGuestActivity.class).setup().get();
        RecyclerView grid = screen.findViewById(R.id.rv_list);
        waitUntil(() -> rows(grid) == 10);
        assertEquals("[李明远, 稳中求进，顺势而为]", texts(grid.findViewHolderForAdapterPosition(0).itemView).toString());
        scrollToEnd(grid);
        waitUntil(() -> rows(grid) == 12);
        refresh(screen.findViewById(R.id.swipe_layout));
        waitUntil(() -> rows(grid) == 10);

        grid.scrollToPosition(0);
        waitUntil(() -> grid.findViewHolderForAdapterPosition(1) != null);
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent next = nextStarted();
        assertEquals(GuestOpinionDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("202", next.getStringExtra("id"));
        assertEquals("102", next.getStringExtra("type"));
    }

    @Test
    public void deprecatedTeacherDetailShowsItsPage() {
        HotTeacherDetailActivity screen = Robolectric.buildActivity(HotTeacherDetailActivity.class,
                HotTeacherDetailActivity.newIntent(context(), "201")).setup().get();
        RecyclerView courses = screen.findViewById(R.id.rv_course);
        waitUntil(() -> rows(courses) == 4);
        List<String> shown = texts(screen.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("李明远", "擅长：股票", "教龄：15")));
    }

    static String tabTexts(TabLayout tabs) {
        StringBuilder found = new StringBuilder();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            found.append(i == 0 ? "" : " ").append(tabs.getTabAt(i).getText());
        }
        return found.toString();
    }

    /** The list of the pager's page. */
    static RecyclerView list(ViewPager pager, int page) {
        Fragment fragment = ((android.support.v4.app.FragmentPagerAdapter) pager.getAdapter()).getItem(page);
        waitUntil(() -> fragment.getView() != null);
        return fragment.getView().findViewById(R.id.rv_list);
    }

    static int rows(RecyclerView list) {
        return ((BaseQuickAdapter) list.getAdapter()).getData().size();
    }

    static void scrollToEnd(RecyclerView list) {
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        waitUntil(() -> true);
    }

    static void refresh(ViewPager pager, int page) {
        Fragment fragment = ((android.support.v4.app.FragmentPagerAdapter) pager.getAdapter()).getItem(page);
        refresh((SwipeRefreshLayout) fragment.getView().findViewById(R.id.swipe_layout));
    }

    /** Pulls to refresh: the layout's listener runs, as on a pull. */
    static void refresh(SwipeRefreshLayout layout) {
        try {
            Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            layout.setRefreshing(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
