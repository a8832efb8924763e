package com.raltevex.bomi.guest;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.raltevex.bomi.AppTestCase;
import com.raltevex.bomi.R;
import com.raltevex.bomi.ui.base.ShareFragment;
import com.raltevex.bomi.ui.course.CourseDetailActivity;
import com.raltevex.bomi.ui.home.GuestMainCommentActivity;
import com.raltevex.bomi.ui.home.GuestOnLineActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.lang.reflect.Field;

import app.model.TeacherInfo;

import static com.raltevex.bomi.guest.GuestListsTest.list;
import static com.raltevex.bomi.guest.GuestListsTest.rows;
import static com.raltevex.bomi.guest.GuestListsTest.scrollToEnd;
import static com.raltevex.bomi.guest.GuestListsTest.tabTexts;
import static com.raltevex.bomi.guest.GuestOpinionTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 4 and 5: a guest's page with its three tabs, and what a post's buttons do. */
public class GuestOnLineTest extends AppTestCase {

    @Before
    public void seed() {
        server.store.reset();
    }

    @Test
    public void guestPageShowsHeaderPagedPostsAndCoursesAndEncyclopedia() {
        GuestOnLineActivity screen = start();
        waitUntil(() -> text(screen, R.id.tv_name).length() > 0);
        assertEquals("首席分析师", text(screen, R.id.tv_teacher_type_name));
        assertEquals("嘉宾主页 课程 简介", tabTexts(screen.findViewById(R.id.tabs)));

        ViewPager pager = screen.findViewById(R.id.content);
        RecyclerView posts = list(pager, 0);
        waitUntil(() -> rows(posts) == 10);
        scrollToEnd(posts);
        waitUntil(() -> rows(posts) == 12);

        ((TabLayout) screen.findViewById(R.id.tabs)).getTabAt(1).select();
        RecyclerView courses = list(pager, 1);
        waitUntil(() -> rows(courses) == 10);
        scrollToEnd(courses);
        waitUntil(() -> rows(courses) == 13);
        courses.scrollToPosition(0);
        waitUntil(() -> courses.findViewHolderForAdapterPosition(0) != null);
        courses.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = nextStarted();
        assertEquals(CourseDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("3001", next.getStringExtra("id"));

        ((TabLayout) screen.findViewById(R.id.tabs)).getTabAt(2).select();
        View encyclopedia = fragment(pager, 2).getView();
        waitUntil(() -> ((TextView) encyclopedia.findViewById(R.id.tv_king_record)).length() > 0);
        assertEquals("曾任大型券商研究员，15年股票实战经验。",
                ((TextView) encyclopedia.findViewById(R.id.tv_experience)).getText().toString().trim());
        assertEquals("稳中求进，顺势而为",
                ((TextView) encyclopedia.findViewById(R.id.tv_style_concept)).getText().toString().trim());
    }

    @Test
    public void postThumbUpShowsTheNewCountShareAndCommentUseThePost() throws Exception {
        GuestOnLineActivity screen = start();
        RecyclerView posts = list(screen.findViewById(R.id.content), 0);
        waitUntil(() -> rows(posts) == 10);
        View first = posts.findViewHolderForAdapterPosition(0).itemView;
        TextView zan = first.findViewById(R.id.tv_zan);
        assertEquals("30", zan.getText().toString());
        zan.performClick();
        waitUntil(() -> "31".equals(zan.getText().toString()));

        first.findViewById(R.id.iv_share).performClick();
        waitUntil(() -> shadowOf(screen.getApplication()).getLatestPopupWindow() != null);
        PopupWindow popup = shadowOf(screen.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        Object web = field(field(fragment(screen.findViewById(R.id.content), 0), ShareFragment.class, "shareAction"), "web");
        assertEquals("李明远|今日大盘怎么看|http://m.appsite.example/share/say.html?id=8001",
                field(web, "title") + "|" + field(web, "description") + "|" + field(web, "url"));
        popup.dismiss();

        first.findViewById(R.id.tv_add_comment).performClick();
        Intent next = nextStarted();
        assertEquals(GuestMainCommentActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("8001", ((TeacherInfo) next.getSerializableExtra("object")).getSaySomethingId());
    }

    private static GuestOnLineActivity start() {
        return Robolectric.buildActivity(GuestOnLineActivity.class, GuestOnLineActivity.newIntent(context(), "201"))
                .setup().get();
    }

    private static Fragment fragment(ViewPager pager, int page) {
        return ((android.support.v4.app.FragmentPagerAdapter) pager.getAdapter()).getItem(page);
    }

    static Object field(Object target, String name) throws ReflectiveOperationException {
        return field(target, target.getClass(), name);
    }

    static Object field(Object target, Class<?> type, String name) throws ReflectiveOperationException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(target);
    }
}
