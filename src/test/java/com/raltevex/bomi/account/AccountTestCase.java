/*
 * Shared helpers for the account screens' tests. After each test the QQ and WEIXIN platforms are
 * reset to not installed, with no account. start builds an activity and lets queued work run. open
 * and opens clear the record of started intents, click a view, then start or list what it opened.
 * captchaShown waits for the image Glide loaded, fetches it again from its URL, and compares the
 * two pixel by pixel. It returns the text of the captcha the server issued last.
 */
package com.raltevex.bomi.account;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.raltevex.bomi.AppTestCase;
import com.raltevex.bomi.R;
import com.raltevex.bomi.ui.MainActivity;
import com.raltevex.bomi.ui.my.MyFragment;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.After;
import org.robolectric.Robolectric;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** The account screens' tests: the sign-in stand-in starts afresh for each test. */
abstract class AccountTestCase extends AppTestCase {

    @After
    public void resetSignIn() {
        // Both platforms are reset, so a test that marks one installed or signed in leaves nothing
        // behind for the next.
        for (SHARE_MEDIA platform : new SHARE_MEDIA[]{SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN}) {
            UMShareAPI.setTestInstalled(platform, false);
            UMShareAPI.setTestAccount(platform, null);
        }
    }

    static <T extends Activity> T start(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        waitUntil(() -> true);
        return activity;
    }

    /** Starts the screen the app asked for last, with the app's own intent. */
    static <T extends Activity> T startOpened(Class<T> type) {
        Intent intent = nextStarted();
        assertNotNull("nothing started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return start(type, intent);
    }

    /** The my page's view, on MainActivity's my tab. */
    static View myPage(MainActivity main) {
        click(main, R.id.tv_my);
        return fragment(main, MyFragment.class).getView();
    }

    /** Clicks a view and starts the screen it opened, with the app's own intent. */
    static <T extends Activity> T open(Activity activity, int id, Class<T> type) {
        return open(activity.getWindow().getDecorView(), id, type);
    }

    static <T extends Activity> T open(View root, int id, Class<T> type) {
        // Clearing first means the intent read afterwards can only come from this click.
        clearStarted();
        click(root, id);
        return startOpened(type);
    }

    /** Clicks a view and returns the class names of the screens it started. */
    static List<String> opens(View root, int id) {
        clearStarted();
        click(root, id);
        List<String> started = new ArrayList<>();
        // nextStarted is drained until it returns null, so the list holds every screen the click
        // started, in order.
        for (Intent intent = nextStarted(); intent != null; intent = nextStarted()) {
            String name = intent.getComponent().getClassName();
            // The simple name is kept, e.g. com.raltevex.bomi.ui.MainActivity becomes
            // MainActivity.
            started.add(name.substring(name.lastIndexOf('.') + 1));
        }
        return started;
    }

    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /**
     * Waits until the screen shows the captcha image the server drew, not the placeholder, and returns the captcha's
     * text, as the server issued it.
     */
    static String captchaShown(Activity activity) {
        ImageView image = activity.findViewById(R.id.iv_verify_code);
        // While Glide's load is pending the view shows a placeholder, and loaded returns null.
        waitUntil(() -> loaded(image) != null);
        Bitmap drawn;
        // The image is fetched again from the URL the view used, so the server's bitmap can be
        // compared with the shown one.
        try (InputStream png = new URL(imageUrl(image)).openStream()) {
            drawn = BitmapFactory.decodeStream(png);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        Bitmap shown = loaded(image);
        // Sizes are compared first, so the pixel loop never reads outside the shown bitmap.
        assertEquals(drawn.getWidth() + "x" + drawn.getHeight(), shown.getWidth() + "x" + shown.getHeight());
        for (int x = 0; x < drawn.getWidth(); x++) {
            for (int y = 0; y < drawn.getHeight(); y++) {
                assertEquals(drawn.getPixel(x, y), shown.getPixel(x, y));
            }
        }
        return lastCaptcha();
    }

    /** Taps the captcha image for another one and returns its text once it is shown. */
    static String reloadCaptcha(Activity activity) {
        ((ImageView) activity.findViewById(R.id.iv_verify_code)).setImageDrawable(null);
        // Clearing the drawable first keeps captchaShown from accepting the old image before the
        // new load arrives.
        click(activity, R.id.iv_verify_code);
        return captchaShown(activity);
    }

    /** The picture Glide shows in the view (after its cross-fade from the placeholder), or null while none is. */
    static Bitmap loaded(ImageView view) {
        Drawable shown = view.getDrawable();
        // During the cross-fade the drawable is a TransitionDrawable whose layer 1 is the loaded
        // picture; getCurrent unwraps the drawable placed around it.
        if (shown instanceof TransitionDrawable) {
            // the loaded layer, unwrapped where Glide squares it for a square view
            shown = ((TransitionDrawable) shown).getDrawable(1).getCurrent();
        }
        // Anything else, such as the placeholder or no drawable, yields null.
        return shown instanceof GlideBitmapDrawable ? ((GlideBitmapDrawable) shown).getBitmap() : null;
    }

    /** The text of the image captcha the server issued last. */
    private static String lastCaptcha() {
        // Iterates under the map's lock, so it doesn't overlap a write made while holding the same
        // lock.
        synchronized (server.store.captchas) {
            String last = null;
            // Keeps the value seen last; an empty map returns null.
            for (String text : server.store.captchas.values()) {
                last = text;
            }
            return last;
        }
    }
}
