/*
 * Checks a course's detail screen as the course list opens it: price and image, three tabs
 * (teacher text, paged catalog, paged evaluations), locked and open sections, the audition button,
 * collecting, buying and the share popup. Every test goes through the shared open helper, which
 * waits for the course name before assertions start. Login changes what collecting and buying do.
 * Before login both send the user to LoginActivity; after it they write rows into the stub store.
 * Server overrides in the last test show that a null evaluation page and a share reply without
 * rows are handled without a crash.
 */
package com.raltevex.bomi.course;

import android.content.Intent;
import android.graphics.Paint;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltevex.bomi.AppTestCase;
import com.raltevex.bomi.R;
import com.raltevex.bomi.stub.Replies;
import com.raltevex.bomi.ui.base.ShareActivity;
import com.raltevex.bomi.ui.course.CourseCatalogFragment;
import com.raltevex.bomi.ui.course.CourseDetailActivity;
import com.raltevex.bomi.ui.course.CourseDetailFragment;
import com.raltevex.bomi.ui.course.CourseEvaluateFragment;
import com.raltevex.bomi.ui.course.CourseLiveActivity;
import com.raltevex.bomi.ui.course.PayActivity;
import com.raltevex.bomi.ui.my.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Map;

import app.model.CatalogSection;
import app.ui.CatalogAdapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Jobs 2 and 3: a course's detail screen, its tabs, and collecting, buying and sharing it. */
public class CourseDetailTest extends AppTestCase {

    /** CourseDetailActivity as the course list opens it. */
    static CourseDetailActivity open(String courseId) {
        // setup() runs create, start and resume, so the course request is already sent when the
        // helper waits for its name to fill.
        CourseDetailActivity detail = Robolectric.buildActivity(CourseDetailActivity.class,
                CourseDetailActivity.newIntent(context(), courseId)).setup().get();
        TextView name = detail.findViewById(R.id.tv_name);
        waitWithFrames(() -> name.length() > 0);
        return detail;
    }

    @Test
    public void courseTeacherSectionsAndEvaluationsAreShown() {
        CourseDetailActivity detail = open("3001");
        assertEquals("股票入门十讲", text(detail, R.id.tv_name));
        assertEquals("￥99", text(detail, R.id.tv_preferential_price));
        TextView price = detail.findViewById(R.id.tv_price);
        assertEquals("￥199", price.getText().toString());
        // The original price is shown struck through next to the preferential price.
        assertTrue((price.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
        // The icon URL is built from the API host and the course id.
        assertEquals("http://api.example/online/c/3001.jpg", imageUrl(detail.findViewById(R.id.iv_icon)));
        TabLayout tabs = detail.findViewById(R.id.tabs);
        assertEquals("课程详情", tabs.getTabAt(0).getText().toString());
        assertEquals("课程大纲", tabs.getTabAt(1).getText().toString());
        assertEquals("课程评价", tabs.getTabAt(2).getText().toString());

        View about = fragment(detail, CourseDetailFragment.class).getView();
        TextView teacher = about.findViewById(R.id.tv_teacher_introduce);
        waitWithFrames(() -> teacher.length() > 0);
        assertEquals("稳中求进，顺势而为", teacher.getText().toString());
        assertEquals("建立完整的选股、买卖与风控体系", text(about, R.id.tv_study_aim));

        tabs.getTabAt(1).select();
        // Selecting tab 1 brings up the catalog fragment, and list finds its RecyclerView.
        RecyclerView sections = list(fragment(detail, CourseCatalogFragment.class).getView());
        // Waits both for the four sections in the adapter and for at least one laid-out row,
        // because texts reads a child view.
        waitWithFrames(() -> sections.getAdapter().getItemCount() == 4 && sections.getChildCount() > 0);
        // Each row shows the section number and name in separate text views; the adapter item
        // joins them the same way through getSection and getName.
        assertEquals("[第1节, 认识股票市场]", texts(sections.getChildAt(0)).toString());
        CatalogSection last = ((CatalogAdapter) sections.getAdapter()).getItem(3);
        assertEquals("第4节 选股的基本方法", last.getSection() + " " + last.getName());
        // The third section (index 2) is locked: tapping it only toasts no_listener_tip and starts
        // nothing. Index 1 opens its video.
        tapRow(sections, 2);
        assertEquals(string(R.string.no_listener_tip), lastToast());
        assertEquals(null, nextStarted());
        tapRow(sections, 1);
        assertLive("v3001-2", "300102");

        // the audition plays the first section
        click(detail, R.id.tv_audition);
        // The audition button plays section 1 (video v3001-1, section 300101).
        assertLive("v3001-1", "300101");

        tabs.getTabAt(2).select();
        // the send bar belongs to the lecture screen only
        View evaluate = fragment(detail, CourseEvaluateFragment.class).getView();
        // The evaluation fragment uses the layout of the lecture screen but hides its send bar
        // here.
        assertEquals(View.GONE, evaluate.findViewById(R.id.layout_send).getVisibility());
        RecyclerView evaluations = list(evaluate);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) evaluations.getAdapter();
        // The first page holds 10 evaluations. Scrolling to the last row (index 9) loads the next
        // page, which brings the total to 12.
        waitWithFrames(() -> adapter.getData().size() == 10);
        assertTrue(texts(evaluations).contains("讲得很清楚，受益匪浅"));
        evaluations.scrollToPosition(9);
        waitWithFrames(() -> adapter.getData().size() == 12);
    }

    @Test
    public void collectBuyAndShareTheCourse() {
        // Logged out, both the collect and buy buttons route to LoginActivity instead of calling
        // the server.
        CourseDetailActivity detail = open("3003");
        click(detail, R.id.iv_collection);
        assertStarted(LoginActivity.class);
        click(detail, R.id.tv_buy_now);
        assertStarted(LoginActivity.class);

        login("10002");
        click(detail, R.id.iv_collection);
        toasted("收藏成功");
        // Collecting writes a history row with historyType "1" for the member and the course.
        Map<String, Object> collected = server.store.history.get(0);
        assertEquals("10002", collected.get("memberId"));
        assertEquals("3003", collected.get("courseId"));
        assertEquals("1", collected.get("historyType"));
        click(detail, R.id.iv_collection);
        // A second collect gets the server's already-collected message instead of adding a row.
        toasted("您已收藏过该课程");

        click(detail, R.id.tv_buy_now);
        // Buying first creates an order in the stub store, then opens PayActivity with that
        // order's id and type "0".
        Intent pay = waitForStart();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        Map<String, Object> order = server.store.orders.get(0);
        assertEquals("10002", order.get("memberId"));
        assertEquals(order.get("orderId"), pay.getStringExtra("id"));
        assertEquals("0", pay.getStringExtra("type"));

        click(detail, R.id.iv_share);
        assertTrue(popupShown().isShowing());
        // Reads the private shareAction field declared on ShareActivity, then its web field, to
        // check the prepared title and URL (type=1 for a whole course).
        Object web = field(field(detail, ShareActivity.class, "shareAction"), "web");
        assertEquals("股票均线战法", field(web, "title"));
        assertEquals("http://m.appsite.example/share/course.html?type=1&id=3003", field(web, "url"));
    }

    @Test
    public void aCourseAlreadyBoughtIsRefusedWithTheServersMessage() {
        login("10001");
        // Member 10001 already owns course 3013 in the stub data, so the buy request is refused
        // with the server's text and no screen opens.
        CourseDetailActivity detail = open("3013");
        click(detail, R.id.tv_buy_now);
        toasted("您已购买过该课程");
        assertEquals(null, nextStarted());
    }

    /**
     * Asserts that CourseLiveActivity started for course 3001 with the given video id in
     * "video_id" and the section id in "id1".
     */
    static void assertLive(String videoId, String sectionId) {
        assertStarted(CourseLiveActivity.class, "id", "3001", "video_id", videoId, "id1", sectionId);
    }

    @Test
    public void aNullEvaluationPageEndsTheListAndAShareWithoutRowsSaysItFailed() {
        // A null evaluation reply must end paging without any toast, and an empty share row list
        // must toast share_info_fail.
        server.on("CourseEvaluation.ashx", "getEvaluation", r -> null);
        server.on("Course.ashx", "getShareCourse", r -> Replies.rows(new ArrayList<>()));
        CourseDetailActivity detail = open("3003");
        ((TabLayout) detail.findViewById(R.id.tabs)).getTabAt(2).select();
        waitForLastPage(list(fragment(detail, CourseEvaluateFragment.class).getView()));
        assertNull(lastToast());
        click(detail, R.id.iv_share);
        toasted(string(R.string.share_info_fail));
    }
}
