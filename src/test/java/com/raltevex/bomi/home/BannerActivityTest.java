package com.raltevex.bomi.home;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.raltevex.bomi.AppTestCase;
import com.raltevex.bomi.R;
import com.raltevex.bomi.ui.home.ActivityActivity;
import com.raltevex.bomi.ui.home.BannerActivity;
import com.raltevex.bomi.ui.home.PublicBuyActivity;
import com.raltevex.bomi.ui.my.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;

/** Issue 4, jobs 4 and 7: the banner's page (buy now, consult) and the activity page. */
public class BannerActivityTest extends AppTestCase {

    @Test
    public void buyNowAsksForLoginFirstAndConsultOpensTheQqChat() {
        BannerActivity banner = Robolectric.buildActivity(BannerActivity.class).setup().get();
        assertEquals("公开课", ((TextView) banner.findViewById(R.id.tv_title)).getText().toString());
        tap(banner, R.id.tv_buy_now);
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());

        login("10001");
        tap(banner, R.id.tv_buy_now);
        Intent buy = nextStarted();
        assertEquals(PublicBuyActivity.class.getName(), buy.getComponent().getClassName());
        assertEquals("17", buy.getStringExtra("id"));
        assertEquals("88", buy.getStringExtra("amount"));

        tap(banner, R.id.tv_consult);
        Intent chat = nextStarted();
        assertEquals(Intent.ACTION_VIEW, chat.getAction());
        assertEquals("mqqwpa://im/chat?chat_type=wpa&uin=1234567890", chat.getDataString());
        tap(banner, R.id.iv_left);
        assertEquals(true, banner.isFinishing());
    }

    @Test
    public void activityPageShowsItsTitleAndGoesBack() {
        ActivityActivity page = Robolectric.buildActivity(ActivityActivity.class).setup().get();
        assertEquals(context().getString(R.string.activity), texts(page.findViewById(R.id.tv_title)).get(0));
        tap(page, R.id.iv_left);
        assertEquals(true, page.isFinishing());
    }

    static void tap(Activity screen, int id) {
        screen.findViewById(id).performClick();
        waitUntil(() -> true);
    }
}
