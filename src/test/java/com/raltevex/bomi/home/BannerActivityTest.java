/*
 * Checks the banner's page and the activity page, each opened without extras: buying needs a
 * login, consult opens a chat, and the left button finishes the screen.
 */
package com.raltevex.bomi.home;

import android.content.Intent;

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
        assertEquals("公开课", text(banner, R.id.tv_title));
        // While logged out, buy now starts LoginActivity instead of buying.
        click(banner, R.id.tv_buy_now);
        assertStarted(LoginActivity.class);

        login("10001");
        click(banner, R.id.tv_buy_now);
        // After login, buy now opens the purchase with id 17 and amount 88.
        assertStarted(PublicBuyActivity.class, "id", "17", "amount", "88");

        click(banner, R.id.tv_consult);
        // Consult hands a VIEW intent with the mqqwpa scheme to whichever app handles it.
        Intent chat = nextStarted();
        assertEquals(Intent.ACTION_VIEW, chat.getAction());
        assertEquals("mqqwpa://im/chat?chat_type=wpa&uin=1234567890", chat.getDataString());
        click(banner, R.id.iv_left);
        assertEquals(true, banner.isFinishing());
    }

    @Test
    public void activityPageShowsItsTitleAndGoesBack() {
        ActivityActivity page = Robolectric.buildActivity(ActivityActivity.class).setup().get();
        // The title bar must show the activity string resource.
        assertEquals(string(R.string.activity), texts(page.findViewById(R.id.tv_title)).get(0));
        click(page, R.id.iv_left);
        assertEquals(true, page.isFinishing());
    }
}
