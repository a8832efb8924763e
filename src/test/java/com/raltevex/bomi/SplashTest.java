/*
 * Follows the first run. StartActivity opens GuideActivity, and a tap on the guide's last page
 * starts MainActivity, stores version_code and finishes the guide. After that, a new splash goes
 * straight to MainActivity. The other tests check that earlier pages ignore taps and drags, and
 * that dragging past the last page also opens the main screen. They also check that a splash left
 * by back starts nothing, even after its delay.
 */
package com.raltevex.bomi;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.raltevex.bomi.ui.GuideActivity;
import com.raltevex.bomi.ui.MainActivity;
import com.raltevex.bomi.ui.StartActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import app.util.PreferenceUtil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Job 1: the splash opens the guide on a first run, the guide's last page opens the main screen. */
public class SplashTest extends AppTestCase {

    @Test
    public void firstRunGoesThroughTheGuideAndTheNextRunStraightToMain() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        Intent next = waitForStart();
        assertEquals(GuideActivity.class.getName(), next.getComponent().getClassName());
        waitUntil(start::isFinishing);

        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class, next).setup().get();
        ViewPager pager = guide.findViewById(R.id.vpGuide);
        // Jumps without animation to page index 2, the last guide page, so no scroll has to
        // finish.
        pager.setCurrentItem(2, false);
        waitUntil(() -> true);
        currentPage(pager).findViewById(R.id.iv_guide).performClick();
        assertStarted(MainActivity.class);
        assertEquals("1", PreferenceUtil.getString(context(), "version_code"));
        assertTrue(guide.isFinishing());

        start = Robolectric.buildActivity(StartActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(), waitForStart().getComponent().getClassName());
        waitUntil(start::isFinishing);
    }

    @Test
    public void onlyTheLastGuidePageOpensMainByTapOrByDraggingPastIt() {
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        ViewPager pager = guide.findViewById(R.id.vpGuide);
        currentPage(pager).findViewById(R.id.iv_guide).performClick();
        // A drag to the right on the first page has no earlier page to move to and must not open
        // the main screen.
        drag(pager, 100);
        pager.setCurrentItem(1, false);
        waitUntil(() -> true);
        currentPage(pager).findViewById(R.id.iv_guide).performClick();
        assertNull(nextStarted());

        pager.setCurrentItem(2, false);
        waitUntil(() -> true);
        // Dragging left on the last page pulls past its end, which also leaves the guide for the
        // main screen.
        drag(pager, -100);
        assertStarted(MainActivity.class);
    }

    @Test
    public void leavingTheSplashByBackOpensNothing() throws InterruptedException {
        ActivityController<StartActivity> controller = Robolectric.buildActivity(StartActivity.class).setup();
        controller.get().onBackPressed();
        controller.pause().stop().destroy();
        // Sleeping past the splash's 3-second wait lets any delayed start fall due before the
        // check.
        Thread.sleep(3500);
        waitUntil(() -> true);
        assertNull(nextStarted());
    }

    /** The page the pager shows. */
    private static View currentPage(ViewPager pager) {
        return page(pager, pager.getCurrentItem());
    }

    /**
     * A fake drag moves the pager by dx pixels: positive dx pulls toward earlier pages, negative
     * toward later ones.
     */
    private static void drag(ViewPager pager, float dx) {
        pager.beginFakeDrag();
        pager.fakeDragBy(dx);
        pager.endFakeDrag();
        waitUntil(() -> true);
    }
}
