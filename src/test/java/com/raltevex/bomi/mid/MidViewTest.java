/*
 * Checks MainActivity's mid overlay: iv_mid shows it, a tap on its root hides it, and each icon
 * starts its own screen. assertOpens clears the record of started intents before each click, so
 * each assertStarted sees only that click's intent. The lecture icon starts LoginActivity until
 * login("10001"), then LectureActivity. The customer icon starts an ACTION_VIEW intent whose data
 * is a chat URI.
 */
package com.raltevex.bomi.mid;

import android.content.Intent;
import android.view.View;

import com.raltevex.bomi.AppTestCase;
import com.raltevex.bomi.R;
import com.raltevex.bomi.ui.MainActivity;
import com.raltevex.bomi.ui.home.HotGuestActivity;
import com.raltevex.bomi.ui.home.TeacherDescMoreActivity;
import com.raltevex.bomi.ui.mid.LectureActivity;
import com.raltevex.bomi.ui.my.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;

/** Issue 9, job 1: MidView, MainActivity's overlay. */
public class MidViewTest extends AppTestCase {

    @Test
    public void backgroundClosesAndIconsOpenTheirScreens() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View mid = main.findViewById(R.id.view_mid);
        main.findViewById(R.id.iv_mid).performClick();
        // Showing the overlay is waited on, while hiding it is checked at once.
        waitUntil(() -> mid.getVisibility() == View.VISIBLE);
        mid.findViewById(R.id.root).performClick();
        assertEquals(View.GONE, mid.getVisibility());

        // The icons are clicked while the overlay is GONE: performClick runs a view's click
        // listener whatever its visibility.
        assertOpens(mid, R.id.iv_guest_option, HotGuestActivity.class);
        assertOpens(mid, R.id.iv_teacher, TeacherDescMoreActivity.class);
        // Without a signed-in user the lecture icon sends the user to login.
        assertOpens(mid, R.id.iv_lecture, LoginActivity.class);
        login("10001");
        assertOpens(mid, R.id.iv_lecture, LectureActivity.class);

        // Cleared, so nextStarted returns the customer icon's intent and no earlier one.
        clearStarted();
        mid.findViewById(R.id.iv_customer).performClick();
        Intent chat = nextStarted();
        assertEquals(Intent.ACTION_VIEW, chat.getAction());
        assertEquals("mqqwpa://im/chat?chat_type=wpa&uin=1234567890", chat.getDataString());
    }

    private static void assertOpens(View mid, int icon, Class<?> screen) {
        clearStarted();
        mid.findViewById(icon).performClick();
        assertStarted(screen);
    }
}
