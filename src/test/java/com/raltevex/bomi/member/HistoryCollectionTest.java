/*
 * Drives the watch-history and collection screens against the test backend and checks paging,
 * per-type navigation and deletion. Each test logs in as member 10001, builds the screen with
 * Robolectric and waits for the adapter to reach the expected row count before touching rows. Row
 * taps go through assertOpens, which checks the started screen and its course id, and item reads a
 * row's model from the adapter. Deletions are checked in the backend's request log, where history
 * sends historyType "0" and collection sends "1", and then in the reloaded list.
 */
package com.raltevex.bomi.member;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltevex.bomi.AppTestCase;
import com.raltevex.bomi.R;
import com.raltevex.bomi.stub.BackendServer;
import com.raltevex.bomi.ui.course.CourseDetailActivity;
import com.raltevex.bomi.ui.course.CourseLiveActivity;
import com.raltevex.bomi.ui.home.FinancialCourseLiveActivity;
import com.raltevex.bomi.ui.my.HistoryRecordActivity;
import com.raltevex.bomi.ui.my.MyCollectionActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.LinkedHashMap;
import java.util.Map;

import app.model.CourseItem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 5: watch history and collection: paged lists, each row opening the screen of its course type, deleting. */
public class HistoryCollectionTest extends AppTestCase {

    @Test
    public void historyPagesOpensByTypeAndDeletesTheCheckedRecord() {
        login("10001");
        // The record is put at index 0 of the stored history so that it becomes the first row on
        // page 1, the only row here with courseType "3".
        Map<String, Object> section = new LinkedHashMap<>();
        section.put("id", server.store.newId());
        section.put("memberId", "10001");
        section.put("courseId", "3001");
        section.put("courseCatalogId", "300101");
        section.put("historyType", "0");
        section.put("courseType", "3");
        section.put("playTime", "08:00");
        server.store.history.add(0, section);
        // setup() runs the activity through create, start and resume, so the first page request is
        // already under way when the test waits.
        HistoryRecordActivity screen = Robolectric.buildActivity(HistoryRecordActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.rv_list);
        waitUntil(() -> list.getAdapter().getItemCount() == 10);
        // A courseType "3" row opens the live screen, and the catalog id travels in the extra
        // "id1" next to the course id.
        assertEquals("300101", assertOpens(list, 0, CourseLiveActivity.class, "3001").getStringExtra("id1"));
        assertOpens(list, 1, CourseDetailActivity.class, "3001");
        // The count passed is 13 here and 12 after the one deletion further down.
        scrollToEnd(list, 13);

        // tv_right turns on edit mode, which shows the check boxes and the delete bar.
        click(screen, R.id.tv_right);
        click(screen, R.id.tv_del);
        // Pressing delete with nothing checked only shows a toast and sends no request.
        assertEquals(screen.getString(R.string.no_sel_order), lastToast());
        // Scrolling back to the top makes child index 1 the row at adapter position 1 again, which
        // both the check box lookup and item(list, 1) depend on.
        list.scrollToPosition(0);
        waitUntil(() -> true);
        View check = list.getChildAt(1).findViewById(R.id.iv_check);
        assertEquals(View.VISIBLE, check.getVisibility());
        click(check);
        // The id is read after the tap but before the delete, while row 1 still holds the checked
        // record.
        String id = item(list, 1).getId();
        click(screen, R.id.tv_del);
        confirm(screen, screen.getString(R.string.confirm_del));
        toasted("删除成功");
        BackendServer.Request deleted = lastRequest("CourseHistory.ashx", "deleteCourseHistory");
        assertEquals(id, deleted.get("id"));
        assertEquals("0", deleted.get("historyType"));
        // After the reload the second row shows course 3002, which shows that the checked record
        // is gone and the list was fetched again.
        waitUntil(() -> "3002".equals(item(list, 1).getCourseId()));

        // deleting every record: the reload's empty page 1 empties the list
        scrollToEnd(list, 12);
        // All-select checks every loaded row, so all 12 are sent for deletion.
        click(screen, R.id.tv_all_select);
        click(screen, R.id.tv_del);
        confirm(screen, screen.getString(R.string.confirm_del));
        waitUntil(() -> ((BaseQuickAdapter) list.getAdapter()).getData().isEmpty());
    }

    @Test
    public void collectionOpensByTypeAndDeletesAllChecked() {
        login("10001");
        MyCollectionActivity screen = Robolectric.buildActivity(MyCollectionActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.rv_list);
        waitUntil(() -> list.getAdapter().getItemCount() == 3);
        assertOpens(list, 0, CourseDetailActivity.class, "3001");
        assertOpens(list, 1, FinancialCourseLiveActivity.class, "1101");
        assertOpens(list, 2, CourseLiveActivity.class, "3001");

        click(screen, R.id.tv_right);
        click(screen, R.id.tv_del);
        assertEquals(screen.getString(R.string.no_sel_order), lastToast());
        click(screen, R.id.tv_all_select);
        // The expected id is the three ids in row order joined by commas, which is the form the
        // delete request is checked against.
        String ids = item(list, 0).getId() + "," + item(list, 1).getId() + "," + item(list, 2).getId();
        click(screen, R.id.tv_del);
        confirm(screen, screen.getString(R.string.confirm_del));
        waitUntil(() -> ((BaseQuickAdapter) list.getAdapter()).getData().isEmpty());
        BackendServer.Request deleted = lastRequest("CourseHistory.ashx", "deleteCourseHistory");
        assertEquals(ids, deleted.get("id"));
        // historyType "1" marks a collection delete, while the history test expects "0".
        assertEquals("1", deleted.get("historyType"));
    }

    /** Taps the row and checks the screen it starts and the course id it hands over. */
    private static Intent assertOpens(RecyclerView list, int position, Class<?> screen, String courseId) {
        // getChildAt uses the child index, so position matches the adapter position only while the
        // list is scrolled to the top.
        click(list.getChildAt(position));
        Intent started = assertStarted(screen, "id", courseId);
        // Every screen except the course detail screen must also get a "video_id" extra.
        assertTrue(started.getStringExtra("video_id") != null || screen == CourseDetailActivity.class);
        return started;
    }

    private static CourseItem item(RecyclerView list, int position) {
        // The cast relies on the adapter holding CourseItem models. A wrong type fails the test
        // with a ClassCastException.
        return (CourseItem) ((BaseQuickAdapter) list.getAdapter()).getItem(position);
    }
}
