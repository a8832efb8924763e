package com.raltevex.bomi.course;

import android.content.Intent;
import android.graphics.Paint;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltevex.bomi.R;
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

import java.util.Map;

import app.model.CatalogSection;
import app.ui.CatalogAdapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 2 and 3: a course's detail screen, its tabs, and collecting, buying and sharing it. */
public class CourseDetailTest extends CourseTestCase {

    /** CourseDetailActivity as the course list opens it. */
    static CourseDetailActivity open(String courseId) {
        CourseDetailActivity detail = Robolectric.buildActivity(CourseDetailActivity.class,
                CourseDetailActivity.newIntent(context(), courseId)).setup().get();
        TextView name = detail.findViewById(R.id.tv_name);
        until(() -> name.length() > 0);
        return detail;
    }

    static <T extends Fragment> T tab(CourseDetailActivity detail, Class<T> type) {
        for (Fragment f : detail.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    @Test
    public void courseTeacherSectionsAndEvaluationsAreShown() throws Exception {
        CourseDetailActivity detail = open("3001");
        assertEquals("股票入门十讲", text(detail.findViewById(R.id.tv_name)));
        assertEquals("￥99", text(detail.findViewById(R.id.tv_preferential_price)));
        TextView price = detail.findViewById(R.id.tv_price);
        assertEquals("￥199", text(price));
        assertTrue((price.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
        assertEquals("http://api.example/online/c/3001.jpg", imageUrl(detail.findViewById(R.id.iv_icon)));
        TabLayout tabs = detail.findViewById(R.id.tabs);
        assertEquals("课程详情", tabs.getTabAt(0).getText().toString());
        assertEquals("课程大纲", tabs.getTabAt(1).getText().toString());
        assertEquals("课程评价", tabs.getTabAt(2).getText().toString());

        TextView teacher = tab(detail, CourseDetailFragment.class).getView().findViewById(R.id.tv_teacher_introduce);
        until(() -> teacher.length() > 0);
        assertEquals("稳中求进，顺势而为", text(teacher));
        assertEquals("建立完整的选股、买卖与风控体系",
                text(tab(detail, CourseDetailFragment.class).getView().findViewById(R.id.tv_study_aim)));

        tabs.getTabAt(1).select();
        RecyclerView sections = tab(detail, CourseCatalogFragment.class).getView().findViewById(R.id.rv_list);
        until(() -> sections.getAdapter().getItemCount() == 4 && sections.getChildCount() > 0);
        assertEquals("[第1节, 认识股票市场]", texts(sections.getChildAt(0)).toString());
        CatalogSection last = ((CatalogAdapter) sections.getAdapter()).getItem(3);
        assertEquals("第4节 选股的基本方法", last.getSection() + " " + last.getName());
        tapRow(sections, 2);
        assertEquals(context().getString(R.string.no_listener_tip), lastToast());
        assertEquals(null, nextStarted());
        tapRow(sections, 1);
        assertLive(nextStarted(), "v3001-2", "300102");

        // the audition plays the first section
        tap(detail.findViewById(R.id.tv_audition));
        assertLive(nextStarted(), "v3001-1", "300101");

        tabs.getTabAt(2).select();
        // the send bar belongs to the lecture screen only
        assertEquals(View.GONE, tab(detail, CourseEvaluateFragment.class).getView().findViewById(R.id.layout_send)
                .getVisibility());
        RecyclerView evaluations = tab(detail, CourseEvaluateFragment.class).getView().findViewById(R.id.rv_list);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) evaluations.getAdapter();
        until(() -> adapter.getData().size() == 10);
        assertTrue(texts(evaluations).contains("讲得很清楚，受益匪浅"));
        evaluations.scrollToPosition(9);
        until(() -> adapter.getData().size() == 12);
    }

    @Test
    public void collectBuyAndShareTheCourse() throws Exception {
        CourseDetailActivity detail = open("3003");
        tap(detail.findViewById(R.id.iv_collection));
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        tap(detail.findViewById(R.id.tv_buy_now));
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());

        login("10002");
        tap(detail.findViewById(R.id.iv_collection));
        until(() -> "收藏成功".equals(lastToast()));
        Map<String, Object> collected = server.store.history.get(0);
        assertEquals("10002", collected.get("memberId"));
        assertEquals("3003", collected.get("courseId"));
        assertEquals("1", collected.get("historyType"));
        tap(detail.findViewById(R.id.iv_collection));
        until(() -> "您已收藏过该课程".equals(lastToast()));

        tap(detail.findViewById(R.id.tv_buy_now));
        until(() -> shadowOf(detail).peekNextStartedActivity() != null);
        Intent pay = nextStarted();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        Map<String, Object> order = server.store.orders.get(0);
        assertEquals("10002", order.get("memberId"));
        assertEquals(order.get("orderId"), pay.getStringExtra("id"));
        assertEquals("0", pay.getStringExtra("type"));

        tap(detail.findViewById(R.id.iv_share));
        until(() -> shadowOf(detail.getApplication()).getLatestPopupWindow() != null);
        PopupWindow popup = shadowOf(detail.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        Object web = field(field(detail, ShareActivity.class, "shareAction"), null, "web");
        assertEquals("股票均线战法", field(web, null, "title"));
        assertEquals("http://m.appsite.example/share/course.html?type=1&id=3003", field(web, null, "url"));
    }

    @Test
    public void aCourseAlreadyBoughtIsRefusedWithTheServersMessage() {
        login("10001");
        CourseDetailActivity detail = open("3013");
        tap(detail.findViewById(R.id.tv_buy_now));
        until(() -> "您已购买过该课程".equals(lastToast()));
        assertEquals(null, nextStarted());
    }

    static void assertLive(Intent live, String videoId, String sectionId) {
        assertEquals(CourseLiveActivity.class.getName(), live.getComponent().getClassName());
        assertEquals("3001", live.getStringExtra("id"));
        assertEquals(videoId, live.getStringExtra("video_id"));
        assertEquals(sectionId, live.getStringExtra("id1"));
    }

    static String text(TextView view) {
        return view.getText().toString();
    }
}
