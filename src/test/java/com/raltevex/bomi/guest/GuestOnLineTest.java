/*
 * Tests a guest's page, GuestOnLineActivity, opened for guest 201. Its header loads from one
 * request, and its three tabs hold a paged post list, a paged course list and an encyclopedia
 * page. The second test follows one post's buttons: a thumb-up updates the count, share shows a
 * popup whose content is read by reflection from the page's ShareFragment, and comment opens
 * GuestMainCommentActivity with the post. The last test makes both list endpoints answer null and
 * expects them to end quietly.
 */
package com.raltevex.bomi.guest;

import android.content.Intent;
import android.support.design.widget.TabLayout;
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

import org.junit.Test;
import org.robolectric.Robolectric;

import app.model.TeacherInfo;

import static com.raltevex.bomi.guest.GuestListsTest.rows;
import static com.raltevex.bomi.guest.GuestListsTest.tabTexts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Jobs 4 and 5: a guest's page with its three tabs, and what a post's buttons do. */
public class GuestOnLineTest extends AppTestCase {

    @Test
    public void guestPageShowsHeaderPagedPostsAndCoursesAndEncyclopedia() {
        GuestOnLineActivity screen = start();
        // The header fills in asynchronously; a non-empty name marks its arrival.
        waitUntil(() -> text(screen, R.id.tv_name).length() > 0);
        assertEquals("首席分析师", text(screen, R.id.tv_teacher_type_name));
        assertEquals("嘉宾主页 课程 简介", tabTexts(screen.findViewById(R.id.tabs)));

        RecyclerView posts = list(page(screen, 0));
        waitUntil(() -> rows(posts) == 10);
        scrollToEnd(posts);
        waitUntil(() -> rows(posts) == 12);

        ((TabLayout) screen.findViewById(R.id.tabs)).getTabAt(1).select();
        RecyclerView courses = list(page(screen, 1));
        waitUntil(() -> rows(courses) == 10);
        scrollToEnd(courses);
        // 13 rows means the course list's second page held three.
        waitUntil(() -> rows(courses) == 13);
        tapRow(courses, 0);
        // Tapping the first course passes its id 3001 to CourseDetailActivity.
        assertStarted(CourseDetailActivity.class, "id", "3001");

        ((TabLayout) screen.findViewById(R.id.tabs)).getTabAt(2).select();
        View encyclopedia = page(screen, 2);
        // The encyclopedia loads its own content, so one of its fields is polled before any text
        // is compared.
        waitUntil(() -> ((TextView) encyclopedia.findViewById(R.id.tv_king_record)).length() > 0);
        assertEquals("曾任大型券商研究员，15年股票实战经验。",
                text(encyclopedia, R.id.tv_experience).trim());
        assertEquals("稳中求进，顺势而为",
                text(encyclopedia, R.id.tv_style_concept).trim());
    }

    @Test
    public void postThumbUpShowsTheNewCountShareAndCommentUseThePost() {
        GuestOnLineActivity screen = start();
        RecyclerView posts = list(page(screen, 0));
        waitUntil(() -> rows(posts) == 10);
        View first = posts.findViewHolderForAdapterPosition(0).itemView;
        TextView zan = first.findViewById(R.id.tv_zan);
        assertEquals("30", zan.getText().toString());
        zan.performClick();
        // The new count comes back from the server, so 31 is awaited rather than read at once.
        waitUntil(() -> "31".equals(zan.getText().toString()));

        first.findViewById(R.id.iv_share).performClick();
        PopupWindow popup = popupShown();
        assertTrue(popup.isShowing());
        // The share action is read by reflection from the posts page's fragment. Its web object
        // carries the title, description and link built from the post.
        Object web = field(field(pageFragment(screen, 0), ShareFragment.class, "shareAction"), "web");
        assertEquals("李明远|今日大盘怎么看|http://m.appsite.example/share/say.html?id=8001",
                field(web, "title") + "|" + field(web, "description") + "|" + field(web, "url"));
        popup.dismiss();

        first.findViewById(R.id.tv_add_comment).performClick();
        Intent next = assertStarted(GuestMainCommentActivity.class);
        // The comment screen receives the whole post as a serializable extra named object, and its
        // id must be the tapped post's 8001.
        assertEquals("8001", ((TeacherInfo) next.getSerializableExtra("object")).getSaySomethingId());
    }

    private static GuestOnLineActivity start() {
        return Robolectric.buildActivity(GuestOnLineActivity.class, GuestOnLineActivity.newIntent(context(), "201"))
                .setup().get();
    }

    @Test
    public void nullPagesEndThePostsAndCoursesQuietly() {
        // Both the posts and the related courses answer null; each list must reach its last page
        // with no toast.
        server.on("Teacher.ashx", "getGuestHomePage", r -> null);
        server.on("Course.ashx", "getTeacherRelativeCourse", r -> null);
        GuestOnLineActivity screen = start();
        waitForLastPage(list(page(screen, 0)));
        ((TabLayout) screen.findViewById(R.id.tabs)).getTabAt(1).select();
        waitForLastPage(list(page(screen, 1)));
        assertNull(lastToast());
    }
}
