/*
 * Checks the course tab of MainActivity: one tab per course type from the server, a two-column
 * grid of courses per type, pull-to-refresh, paging up to the last page, and opening a course's
 * detail. Page numbers are checked through the requests the stub server records after a count
 * taken at the start. That count keeps requests from earlier setup out of the result. A second
 * test makes the course endpoint answer null and expects the list to end without a toast.
 */
package com.raltevex.bomi.course;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltevex.bomi.AppTestCase;
import com.raltevex.bomi.R;
import com.raltevex.bomi.ui.MainActivity;
import com.raltevex.bomi.ui.course.CourseDetailActivity;
import com.raltevex.bomi.ui.course.CourseFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.function.Supplier;

import app.model.CourseItem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** Job 1: the course tab, one page of courses per course type. */
public class CourseTabTest extends AppTestCase {

    @Test
    public void oneTabPerTypeWithPagedCoursesOpeningTheirDetail() {
        // Requests made before this point are skipped, so the page list below holds only this
        // test's pages.
        int before = server.requests("Course.ashx", "getCourseByType").size();
        // the pages of the first type (股票投资) the server is asked for from here on
        Supplier<String> pages = () -> pagesAsked(before, "Course.ashx", "getCourseByType", "courseTypeId", "31")
                .toString();
        // Courses of type 31 fill the first tab.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Clicking tv_course attaches CourseFragment, and executePendingTransactions makes it
        // available at once.
        main.findViewById(R.id.tv_course).performClick();
        main.getSupportFragmentManager().executePendingTransactions();
        CourseFragment course = fragment(main, CourseFragment.class);
        TabLayout tabs = course.getView().findViewById(R.id.tabs);
        // The tabs come from the server's course types, four in all.
        waitWithFrames(() -> tabs.getTabCount() == 4);
        assertEquals("股票投资", tabs.getTabAt(0).getText().toString());
        assertEquals("考证辅导", tabs.getTabAt(3).getText().toString());

        Fragment first = course.getChildFragmentManager().getFragments().get(0);
        RecyclerView list = first.getView().findViewById(R.id.rv_list);
        BaseQuickAdapter<CourseItem, ?> adapter = (BaseQuickAdapter<CourseItem, ?>) list.getAdapter();
        waitWithFrames(() -> adapter.getData().size() == 10);
        // Courses are laid out two per row.
        assertEquals(2, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
        assertEquals("股票入门十讲", adapter.getData().get(0).getName());

        // pull-to-refresh asks for page 1 again
        SwipeRefreshLayout swipe = first.getView().findViewById(R.id.swipe_layout);
        pull(swipe);
        waitWithFrames(() -> !swipe.isRefreshing());
        // The first load and the refresh both ask for page 1, and the data is replaced, so the
        // count stays at 10 instead of 20.
        assertEquals("[1, 1]", pages.get());
        assertEquals(10, adapter.getData().size());

        // scrolling to the end brings the last page (12 courses of the type), then paging ends
        list.scrollToPosition(9);
        // Scrolling to index 9 asks for page 2, which holds the remaining 2 of the type's 12
        // courses.
        waitWithFrames(() -> adapter.getData().size() == 12);
        list.scrollToPosition(11);
        // Lets frames run once after scrolling to the end; the page list must still stop at 2, so
        // no page 3 is requested.
        waitWithFrames(() -> true);
        assertEquals("[1, 1, 2]", pages.get());

        // Row 1 holds course 3002.
        tapRow(list, 1);
        assertStarted(CourseDetailActivity.class, "id", "3002");
    }

    @Test
    public void aNullCoursePageEndsTheListQuietly() {
        // Every course page answers null, which must end paging without an error toast.
        server.on("Course.ashx", "getCourseByType", r -> null);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tv_course).performClick();
        main.getSupportFragmentManager().executePendingTransactions();
        CourseFragment course = fragment(main, CourseFragment.class);
        // The type fragments are created only after the type request returns, so the test waits
        // before it picks the first one.
        waitWithFrames(() -> !course.getChildFragmentManager().getFragments().isEmpty());
        waitForLastPage(list(course.getChildFragmentManager().getFragments().get(0).getView()));
        assertNull(lastToast());
    }
}
