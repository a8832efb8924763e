/*
 * Opens each of four topic screens and checks the teachers and courses it loads, the requests
 * behind them, the screen each list opens, and a pull-to-refresh reload. topic runs the whole
 * sequence for one screen type, given its expected category id, title, name lists and the ids the
 * last teacher and course open with. names turns the shown items of a RecyclerView into one
 * comparable string, and opens taps the last shown item. All checks on loaded data wait, because
 * the screens fetch asynchronously.
 */
package com.raltevex.bomi.home;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import com.raltevex.bomi.AppTestCase;
import com.raltevex.bomi.R;
import com.raltevex.bomi.stub.BackendServer;
import com.raltevex.bomi.ui.base.BaseActivity;
import com.raltevex.bomi.ui.course.CourseDetailActivity;
import com.raltevex.bomi.ui.home.ExchangeSpecialActivity;
import com.raltevex.bomi.ui.home.GoodsSpecialActivity;
import com.raltevex.bomi.ui.home.GuestOnLineActivity;
import com.raltevex.bomi.ui.home.JobSpecialActivity;
import com.raltevex.bomi.ui.home.SharesSpecialActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** Issue 4, job 6: the four special topics (shares, goods, exchange, job) from the home tab's buttons. */
public class SpecialActivitiesTest extends AppTestCase {

    @Test
    public void eachTopicShowsItsTeachersAndCoursesOpensTheTappedOneAndReloadsOnPull() {
        // The expected lists are written in List.toString form because names joins items that way;
        // the last two arguments are the ids of the last teacher and the last course.
        topic(SharesSpecialActivity.class, "1", "股票专题", "[李明远, 张慧, 王建国]", "[股票入门十讲, 股票K线实战, 股票均线战法]",
                "203", "3003");
        topic(GoodsSpecialActivity.class, "3", "商品专题", "[王建国, 刘洋, 郑凯]", "[期货入门, 原油期货实战, 黄金白银交易]",
                "208", "3018");
        topic(ExchangeSpecialActivity.class, "2", "外汇专题", "[张慧, 刘洋, 冯雪]", "[外汇交易基础, 外汇技术分析]",
                "211", "3014");
        topic(JobSpecialActivity.class, "7", "考证专题", "[陈思, 周婷, 何平]", "[证券从业资格精讲, 基金从业资格精讲]",
                "212", "3020");
    }

    private static void topic(Class<? extends BaseActivity> type, String category, String title, String teachers,
            String courses, String lastTeacherId, String lastCourseId) {
        // The intent carries no extras, so the category sent to the server can only come from the
        // screen type.
        BaseActivity screen = Robolectric.buildActivity(type, new Intent(context(), type)).setup().get();
        RecyclerView teacherList = screen.findViewById(R.id.rv_teacher);
        RecyclerView courseList = screen.findViewById(R.id.rv_course);
        // Both lists must match exactly, in order and in count, before the test moves on.
        waitUntil(() -> names(teacherList).equals(teachers) && names(courseList).equals(courses));
        assertEquals(title, text(screen, R.id.tv_title));
        BackendServer.Request asked = lastRequest("Teacher.ashx", "getTeacherByCourseType");
        // The three teacher query fields are joined with spaces so one assertion checks them all;
        // for shares this gives "1 0 3", the first page with three teachers, matching the three
        // names shown.
        assertEquals(category + " 0 3", asked.get("courseTypeId") + " " + asked.get("pageIndex") + " "
                + asked.get("pageSize"));
        assertEquals(category, lastRequest("Course.ashx", "getCourseTopicByType").get("courseTypeId"));

        opens(teacherList, GuestOnLineActivity.class, lastTeacherId);
        opens(courseList, CourseDetailActivity.class, lastCourseId);

        // Calls are counted before the pull, so the wait below can demand exactly one more of each
        // and not just any.
        int teacherCalls = server.requests("Teacher.ashx", "getTeacherByCourseType").size();
        int courseCalls = server.requests("Course.ashx", "getCourseTopicByType").size();
        SwipeRefreshLayout swipe = screen.findViewById(R.id.swipe_layout);
        pull(swipe);
        // Right after the pull the layout is disabled, so a second pull can't start while
        // reloading; the wait then needs both requests and the layout enabled again and no longer
        // refreshing.
        assertFalse(swipe.isEnabled());
        waitUntil(() -> server.requests("Teacher.ashx", "getTeacherByCourseType").size() == teacherCalls + 1
                && server.requests("Course.ashx", "getCourseTopicByType").size() == courseCalls + 1
                && swipe.isEnabled() && !swipe.isRefreshing());
        // The reload leaves the same three names instead of adding to them.
        assertEquals(teachers, names(teacherList));
    }

    /** Taps the list's last item and checks the screen it opens with that item's id. */
    private static void opens(RecyclerView list, Class<?> screen, String id) {
        // getChildAt counts only laid-out views, so this is the last item on screen.
        click(list.getChildAt(list.getChildCount() - 1));
        assertStarted(screen, "id", id);
    }

    /** The first text (the name) of each shown item. */
    private static String names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            List<String> shown = texts(list.getChildAt(i));
            // An item with no text counts as an empty name, so the positions of the names that
            // follow stay in line.
            names.add(shown.isEmpty() ? "" : shown.get(0));
        }
        return names.toString();
    }
}
