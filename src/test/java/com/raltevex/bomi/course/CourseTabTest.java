package com.raltevex.bomi.course;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltevex.bomi.R;
import com.raltevex.bomi.stub.BackendServer;
import com.raltevex.bomi.ui.MainActivity;
import com.raltevex.bomi.ui.course.CourseDetailActivity;
import com.raltevex.bomi.ui.course.CourseFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;
import java.util.stream.Collectors;

import app.model.CourseItem;

import static org.junit.Assert.assertEquals;

/** Job 1: the course tab, one page of courses per course type. */
public class CourseTabTest extends CourseTestCase {

    @Test
    public void oneTabPerTypeWithPagedCoursesOpeningTheirDetail() throws Exception {
        int before = server.requests("Course.ashx", "getCourseByType").size();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tv_course).performClick();
        main.getSupportFragmentManager().executePendingTransactions();
        CourseFragment course = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof CourseFragment) {
                course = (CourseFragment) f;
            }
        }
        TabLayout tabs = course.getView().findViewById(R.id.tabs);
        until(() -> tabs.getTabCount() == 4);
        assertEquals("股票投资", tabs.getTabAt(0).getText().toString());
        assertEquals("考证辅导", tabs.getTabAt(3).getText().toString());

        Fragment first = course.getChildFragmentManager().getFragments().get(0);
        RecyclerView list = first.getView().findViewById(R.id.rv_list);
        BaseQuickAdapter<CourseItem, ?> adapter = (BaseQuickAdapter<CourseItem, ?>) list.getAdapter();
        until(() -> adapter.getData().size() == 10);
        assertEquals(2, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
        assertEquals("股票入门十讲", adapter.getData().get(0).getName());

        // pull-to-refresh asks for page 1 again
        SwipeRefreshLayout swipe = first.getView().findViewById(R.id.swipe_layout);
        pull(swipe);
        until(() -> !swipe.isRefreshing());
        assertEquals("[1, 1]", pagesAsked(before));
        assertEquals(10, adapter.getData().size());

        // scrolling to the end brings the last page (12 courses of the type), then paging ends
        list.scrollToPosition(9);
        until(() -> adapter.getData().size() == 12);
        list.scrollToPosition(11);
        until(() -> true);
        assertEquals("[1, 1, 2]", pagesAsked(before));

        tapRow(list, 1);
        Intent detail = nextStarted();
        assertEquals(CourseDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("3002", detail.getStringExtra("id"));
    }

    /** The pages of the first type (股票投资) the server was asked for since the test began. */
    private static String pagesAsked(int before) {
        List<BackendServer.Request> all = server.requests("Course.ashx", "getCourseByType");
        return all.subList(before, all.size()).stream().filter(r -> "31".equals(r.get("courseTypeId")))
                .map(r -> r.get("pageIndex")).collect(Collectors.toList()).toString();
    }
}
