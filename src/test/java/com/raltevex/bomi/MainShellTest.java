/*
 * Drives MainActivity's bottom bar and back handling. Each tab click must leave exactly one tab
 * fragment visible and only its tab selected. The middle button toggles its panel, and the
 * keyboard button posts one KeyboardEvent and hides the bottom bar. Back opens an exit dialog:
 * cancel keeps the activity, confirm finishes it. The second test recreates the activity after a
 * tab switch, so that restored fragments can't show alongside new ones. assertShown and exitDialog
 * read the support fragment manager's list directly.
 */
package com.raltevex.bomi;

import android.support.v4.app.Fragment;
import android.view.View;

import com.raltevex.bomi.ui.ConfirmDialogFragment;
import com.raltevex.bomi.ui.MainActivity;
import com.raltevex.bomi.ui.course.CourseFragment;
import com.raltevex.bomi.ui.home.HomeFragment;
import com.raltevex.bomi.ui.live.LiveFragment;
import com.raltevex.bomi.ui.my.MyFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import event.KeyboardEvent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** Job 2: the main shell's tabs, middle button, keyboard button and exit dialog. */
public class MainShellTest extends AppTestCase {

    /**
     * Registered on the default bus only around the keyboard click, so it holds just the events
     * that click posts.
     */
    public static class KeyboardEvents {
        final List<KeyboardEvent> received = new ArrayList<>();

        @Subscribe
        public void on(KeyboardEvent event) {
            received.add(event);
        }
    }

    @Test
    public void tabsMiddleButtonKeyboardAndExitDialog() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The always-true condition gives waitUntil a single pass, letting queued main-thread work
        // such as fragment transactions run before the assertions.
        waitUntil(() -> true);
        assertShown(main, HomeFragment.class, R.id.tv_home);
        click(main, R.id.tv_course);
        assertShown(main, CourseFragment.class, R.id.tv_course);
        click(main, R.id.tv_live);
        assertShown(main, LiveFragment.class, R.id.tv_live);
        click(main, R.id.tv_my);
        assertShown(main, MyFragment.class, R.id.tv_my);

        click(main, R.id.iv_mid);
        assertEquals(View.VISIBLE, main.findViewById(R.id.view_mid).getVisibility());
        click(main, R.id.iv_mid);
        assertEquals(View.GONE, main.findViewById(R.id.view_mid).getVisibility());

        KeyboardEvents events = new KeyboardEvents();
        EventBus.getDefault().register(events);
        try {
            click(main, R.id.iv_keyboard);
        } finally {
            // Unregistering in finally keeps this subscriber off the shared default bus for later
            // tests, even if the click throws.
            EventBus.getDefault().unregister(events);
        }
        assertEquals(1, events.received.size());
        assertEquals(View.GONE, main.findViewById(R.id.layout_bottom).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.view_line).getVisibility());

        main.onBackPressed();
        exitDialog(main).findViewById(R.id.tv_cancel).performClick();
        waitUntil(() -> true);
        assertFalse(main.isFinishing());
        main.onBackPressed();
        exitDialog(main).findViewById(R.id.tv_confirm).performClick();
        waitUntil(main::isFinishing);
    }

    @Test
    public void recreatedScreenShowsOneTabAtATime() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        click(controller.get(), R.id.tv_course);
        controller.recreate();
        waitUntil(() -> true);
        // After recreation the home tab shows again rather than the course tab chosen before;
        // assertShown fails if a restored fragment is still visible too.
        assertShown(controller.get(), HomeFragment.class, R.id.tv_home);
        click(controller.get(), R.id.tv_course);
        assertShown(controller.get(), CourseFragment.class, R.id.tv_course);
    }

    /** The one shown tab fragment is of the given class and only its tab is selected. */
    private static void assertShown(MainActivity main, Class<? extends Fragment> type, int tab) {
        List<String> shown = new ArrayList<>();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // Only the four tab classes count, so dialogs and other fragments held by the manager
            // are ignored.
            boolean isTab = f instanceof HomeFragment || f instanceof CourseFragment || f instanceof LiveFragment
                    || f instanceof MyFragment;
            if (isTab && !f.isHidden()) {
                shown.add(f.getClass().getSimpleName());
            }
        }
        // Comparing the list's text requires exactly one visible tab fragment; two visible
        // fragments, e.g. [HomeFragment, CourseFragment], fail.
        assertEquals("[" + type.getSimpleName() + "]", shown.toString());
        for (int id : new int[]{R.id.tv_home, R.id.tv_course, R.id.tv_live, R.id.tv_my}) {
            assertEquals(id == tab, main.findViewById(id).isSelected());
        }
    }

    /** The content of the shown exit dialog (the update dialog shares its tag). */
    private static View exitDialog(MainActivity main) {
        waitUntil(() -> true);
        String text = main.getString(R.string.confirm_exit);
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // Matching the message text tells the exit dialog from the update dialog that shares
            // its tag; fragments whose view isn't created yet are skipped.
            if (f instanceof ConfirmDialogFragment && f.getView() != null && texts(f.getView()).contains(text)) {
                return f.getView();
            }
        }
        throw new AssertionError("no exit dialog");
    }
}
