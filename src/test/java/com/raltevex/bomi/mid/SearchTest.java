/*
 * Checks the search screen and the cache behind it. Each tab, courses and teachers, loads with an
 * empty keyword when the screen opens and again for each keyword entered. The keyword history
 * shows while the field has focus and is kept in the cache under "history_data". The helpers act
 * as a user would: focus() and enter() stand for a tap and for typing then Enter. shown(), rows()
 * and answered() read adapters and the swipe layout's enabled flag. Before each test the
 * LocalStore singleton is dropped so getInstance builds it anew. removeLogs is tested on the same
 * store.
 */
package com.raltevex.bomi.mid;

import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltevex.bomi.AppTestCase;
import com.raltevex.bomi.R;
import com.raltevex.bomi.ui.course.CourseDetailActivity;
import com.raltevex.bomi.ui.home.GuestOnLineActivity;
import com.raltevex.bomi.ui.search.SearchActivity;
import com.raltevex.bomi.widget.SearchView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.cache.LocalStore;
import app.model.CourseItem;
import app.model.TeacherInfo;
import app.util.CacheUtil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Issue 9, job 4: the search of courses and teachers and its history kept in the local cache. */
public class SearchTest extends AppTestCase {

    /** One process holds one App: the cache's connection belongs to this test's App, not to an earlier test's. */
    @Before
    public void openCacheOfThisApp() throws Exception {
        Field instance = LocalStore.class.getDeclaredField("instance");
        instance.setAccessible(true);
        // A static field takes null as its target object; the field itself is set to null, so the
        // next getInstance makes a new store.
        instance.set(null, null);
    }

    @Test
    public void keywordSearchesBothTabsAndIsKeptInTheHistory() {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        RecyclerView courses = list(page(search, 0));
        RecyclerView teachers = list(page(search, 1));
        firstLoad(search);
        ListView history = search.findViewById(R.id.lv_history);
        EditText field = field(search);
        focus(search, field);
        // With the field focused and still empty, the history list shows.
        assertEquals(View.VISIBLE, history.getVisibility());

        enter(field, "股票");
        // Enter hides the history and adds the keyword to it.
        assertEquals(View.GONE, history.getVisibility());
        assertEquals(Arrays.asList("股票"), shown(history));
        // the first load (empty keyword) shows the same first page: wait until both tabs have the search's answer
        waitUntil(() -> answered(courses) && answered(teachers));
        // A full page is 10 rows, and the first row's name holds the keyword.
        assertEquals(10, rows(courses).size());
        assertTrue(rows(courses).get(0).contains("股票"));
        // No teacher name holds "股票", so the teacher tab is empty; List.equals compares elements,
        // so an empty ArrayList matches.
        assertEquals(new ArrayList<String>(), rows(teachers));
        courses.scrollToPosition(9);
        // Row 9 ends the first page; reaching it loads the second, which brings the courses to 12.
        waitUntil(() -> rows(courses).size() == 12);
        enter(field, "李");
        // A new keyword reloads both tabs from their first page: one teacher matches "李" and the
        // 12 course rows give way to none.
        waitUntil(() -> rows(teachers).equals(Arrays.asList("李明远")) && rows(courses).isEmpty());
        // A new keyword goes to the end of the history.
        assertEquals(Arrays.asList("股票", "李"), shown(history));

        // A teacher row starts GuestOnLineActivity with that teacher's id, 201, as the "id" extra.
        teachers.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertStarted(GuestOnLineActivity.class, "id", "201");

        // A second screen; the old field variable still belongs to the first, hence field(search)
        // from here on.
        search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        history = search.findViewById(R.id.lv_history);
        // The history is read back from the cache when the screen opens, before any focus or
        // search.
        assertEquals(Arrays.asList("股票", "李"), shown(history));
        RecyclerView found = list(page(search, 0));
        firstLoad(search);
        focus(search, field(search));
        // Position 0 is the oldest keyword; the view and id are passed as null and 0. The click
        // puts the keyword in the field and searches with it.
        history.performItemClick(null, 0, 0);
        assertEquals("股票", field(search).getText().toString());
        waitUntil(() -> answered(found));
        assertEquals(10, rows(found).size());
        assertTrue(rows(found).get(0).contains("股票"));
        // The course search sends the keyword as the "name" parameter of getCourseByName.
        assertEquals("股票", lastRequest("Course.ashx", "getCourseByName").get("name"));
        tapRow(found, 0);
        assertStarted(CourseDetailActivity.class, "id", "3001");

        ListAdapter adapter = history.getAdapter();
        // The last position is the clear footer; its view is built here with no view to reuse, and
        // a click on it empties the history.
        adapter.getView(adapter.getCount() - 1, null, history).performClick();
        assertEquals(new ArrayList<String>(), shown(history));
        // The cache keeps the history as a JSON array, so an emptied history reads "[]".
        assertEquals("[]", CacheUtil.getCacheValue("history_data"));
    }

    @Test
    public void emptyAndRepeatedKeywordsAreNotAddedToTheHistory() {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        RecyclerView courses = list(page(search, 0));
        ListView history = search.findViewById(R.id.lv_history);
        firstLoad(search);
        focus(search, field(search));
        enter(field(search), "外汇");
        // "外汇" matches 3 courses, fewer than one page of 10.
        waitUntil(() -> rows(courses).size() == 3);
        // An empty keyword brings back the full first page of 10, and it is not added to the
        // history.
        enter(field(search), "");
        waitUntil(() -> rows(courses).size() == 10);
        enter(field(search), "外汇");
        waitUntil(() -> rows(courses).size() == 3);
        // Entering "外汇" a second time leaves a single entry.
        assertEquals(Arrays.asList("外汇"), shown(history));
        // The one keyword is stored as the JSON array ["外汇"].
        assertEquals("[\"外汇\"]", CacheUtil.getCacheValue("history_data"));
    }

    @Test
    public void removeLogsDropsEveryNamedLog() {
        LocalStore store = LocalStore.getInstance();
        // Three logs are put under the names upload1 to upload3, with the values a to c.
        store.putLog(0, "upload1", "a", 0);
        store.putLog(0, "upload2", "b", 0);
        store.putLog(0, "upload3", "c", 0);
        // removeLogs returns how many logs it removed: 2 of the 3.
        assertEquals(2, store.removeLogs(new String[]{"upload1", "upload2"}));
        assertNull(store.getPendingLog("upload1"));
        assertNull(store.getPendingLog("upload2"));
        assertEquals("c", store.getPendingLog("upload3"));
    }

    /** Waits for the screen's first load (empty keyword) of both tabs, as a user sees it before searching. */
    private static void firstLoad(SearchActivity search) {
        RecyclerView courses = list(page(search, 0));
        RecyclerView teachers = list(page(search, 1));
        // Both tabs hold a full page of 10 once the first load is done.
        waitUntil(() -> rows(courses).size() == 10 && rows(teachers).size() == 10);
    }

    /** The tab's request has been answered: its pull-to-refresh is off while one is on its way. */
    private static boolean answered(RecyclerView list) {
        // The RecyclerView's parent is taken as the tab's swipe layout, whose enabled flag tells
        // whether an answer has come.
        return ((View) list.getParent()).isEnabled();
    }

    private static EditText field(SearchActivity search) {
        return ((SearchView) search.findViewById(R.id.sv_content)).getEtSearch();
    }

    /** A tap on the field: it takes the focus (Robolectric's activity reports it as the current focus). */
    private static void focus(SearchActivity search, EditText field) {
        field.requestFocus();
        shadowOf(search).setCurrentFocus(field);
    }

    /** Types the keyword and presses Enter on the keyboard. */
    private static void enter(EditText field, String keyword) {
        field.setText(keyword);
        // A key press sends both a down and an up event, so the field gets Enter whichever of the
        // two its listener acts on.
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
    }

    /** The history rows (the clear footer left out). */
    private static List<String> shown(ListView history) {
        List<String> rows = new ArrayList<>();
        // The footer is always the last item, so a history with no keywords has a count of 1 and
        // gives an empty list.
        for (int i = 0; i < history.getAdapter().getCount() - 1; i++) {
            rows.add(String.valueOf(history.getAdapter().getItem(i)));
        }
        return rows;
    }

    /** The names of a result tab's rows. */
    private static List<String> rows(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (Object row : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            // Teacher rows give TeacherInfo names; any other row is cast to CourseItem, and
            // anything else makes the cast throw.
            names.add(row instanceof TeacherInfo ? ((TeacherInfo) row).getName() : ((CourseItem) row).getName());
        }
        return names;
    }

    @Test
    public void nullPagesEndBothTabsQuietly() {
        // Both searches are answered with null pages from the first load on.
        server.on("Course.ashx", "getCourseByName", r -> null);
        server.on("Teacher.ashx", "getTeacherByName", r -> null);
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        waitForLastPage(list(page(search, 0)));
        waitForLastPage(list(page(search, 1)));
        // A null page ends the list with no toast, unlike a failed load.
        assertNull(lastToast());
    }
}
