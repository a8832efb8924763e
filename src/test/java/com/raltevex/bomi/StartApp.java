/*
 * Walks the app from its launcher activity through each screen it starts in turn, with no device
 * needed. start resolves the launcher and then loops. waitForNext polls for the next started
 * intent until it times out, show builds that activity and runs it for a while, and save prints
 * its texts and writes a PNG of its window. A dialog still showing at the end gets its own
 * picture.
 */
package com.raltevex.bomi;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.view.ViewPager;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start command (README "Start"): starts the manifest's launcher activity as a phone would, with both stub servers
 * on loopback, lets the splash go on to the guide (first run) or the main screen, prints the texts each screen (and a
 * dialog left open) shows and saves its screenshot to target/screenshots/. With -Dbomi.pastGuide=true it taps the
 * guide's last page on to the main screen. Not a test: surefire runs it only when it is named.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp extends AppTestCase {

    @Test
    public void start() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context().getPackageName());
        ResolveInfo found = context().getPackageManager().queryIntentActivities(launcher, 0).get(0);
        // The launcher screen is captured at once; the next screen the splash starts is picked up
        // by the loop.
        Activity screen = show(launcher.setClassName(context(), found.activityInfo.name), 0);
        Intent next;
        while ((next = waitForNext()) != null) {
            // Later screens run for 1.5 s before capture, giving their queued work time to finish.
            screen = show(next, 1500);
            // Boolean.getBoolean reads a system property, so the guide is tapped through only when
            // bomi.pastGuide is set to true.
            if (screen.findViewById(R.id.vpGuide) != null && Boolean.getBoolean("bomi.pastGuide")) {
                ViewPager pager = screen.findViewById(R.id.vpGuide);
                pager.setCurrentItem(pager.getAdapter().getCount() - 1, false);
                waitUntil(() -> true);
                // The tap goes to the pager's last child view, taken as the page just shown.
                pager.getChildAt(pager.getChildCount() - 1).findViewById(R.id.iv_guide).performClick();
            }
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            save(dialog.getWindow().getDecorView(), "dialog");
        }
    }

    /** Starts the screen, lets it run for the given time, prints its texts and saves its screenshot. */
    private static Activity show(Intent intent, long runMillis) throws Exception {
        // The class comes from the intent's component, so any activity the app starts can be built
        // reflectively.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        long end = System.currentTimeMillis() + runMillis;
        // With runMillis 0 the condition already holds at the first check.
        waitUntil(() -> System.currentTimeMillis() >= end);
        save(activity.getWindow().getDecorView(), type.getSimpleName());
        return activity;
    }

    /** Prints the texts a window shows and saves its screenshot as target/screenshots/NAME.png. */
    private static void save(View root, String name) throws Exception {
        System.out.println("[StartApp] " + name + ": " + texts(root));
        // The window must already be laid out: a zero width or height makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screenshots", name + ".png");
        // mkdirs creates target/screenshots on first use; its result is ignored, as the directory
        // may already exist.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("[StartApp] screenshot: " + file.getAbsolutePath());
    }

    /** The next screen the app starts within 5 s (the splash waits 3 s), or null. */
    private static Intent waitForNext() {
        Intent[] next = new Intent[1];
        long end = System.currentTimeMillis() + 5000;
        // Stops at the first started intent or after 5000 ms, whichever comes first; on a timeout
        // next[0] stays null, which ends start's loop.
        waitUntil(() -> (next[0] = nextStarted()) != null || System.currentTimeMillis() > end);
        return next[0];
    }
}
