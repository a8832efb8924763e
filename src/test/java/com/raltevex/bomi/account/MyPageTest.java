/*
 * Checks the "my" page of MainActivity before and after login. Logged out, the header offers login
 * and register, and every entry that needs a member opens LoginActivity, while notices and
 * settings open directly. A login made through that page, and a logout confirmed from personal
 * info, update the same page view in place, so the test never rebuilds MainActivity.
 */
package com.raltevex.bomi.account;

import android.view.View;

import com.raltevex.bomi.R;
import com.raltevex.bomi.ui.MainActivity;
import com.raltevex.bomi.ui.my.LoginActivity;
import com.raltevex.bomi.ui.my.PersonalInfoActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.api.ApiClient;
import app.util.PreferenceUtil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Job 1: the my page, logged out and logged in, and how it follows login and logout. */
public class MyPageTest extends AccountTestCase {

    /**
     * Entries that need a member; while logged out, each of them must open LoginActivity.
     */
    private static final int[] LOGIN_FIRST = {R.id.iv_avatar, R.id.tv_order, R.id.tv_wallet, R.id.tv_history_record,
            R.id.tv_my_collection, R.id.tv_my_question, R.id.tv_my_vip, R.id.tv_coupons};

    @Test
    public void loggedOutOffersLoginAndRegisterAndSendsLoginOnlyEntriesToLogin() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View my = myPage(main);
        assertEquals(Arrays.asList("登录", "注册"), header(my));
        // opens() gives the simple names of the activities the click started, so a single-element
        // list means exactly one screen opened.
        assertEquals(Collections.singletonList("LoginActivity"), opens(my, R.id.tv_login));
        assertEquals(Collections.singletonList("RegisterVerifyTelActivity"), opens(my, R.id.tv_register));
        for (int id : LOGIN_FIRST) {
            assertEquals(Collections.singletonList("LoginActivity"), opens(my, id));
        }
        assertEquals(Collections.singletonList("SysNoticeActivity"), opens(my, R.id.tv_sys_notice));
        assertEquals(Collections.singletonList("SetActivity"), opens(my, R.id.iv_set));
        // This entry opens nothing and only toasts.
        click(my, R.id.tv_my_zan);
        assertEquals("我的赞", lastToast());
    }

    @Test
    public void followsLoginAndLogout() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View my = myPage(main);
        LoginActivity login = open(my, R.id.tv_login, LoginActivity.class);
        type(login, R.id.et_tel, "13800000001");
        type(login, R.id.et_pwd, "123456");
        click(login, R.id.tv_login);
        waitUntil(login::isFinishing);
        // The page view taken before login now shows only the nick name in its header, with no
        // restart of MainActivity.
        assertEquals(Collections.singletonList("乐学小王"), header(my));
        assertEquals(View.VISIBLE, my.findViewById(R.id.iv_vip).getVisibility());
        assertEquals(Collections.singletonList("OrderActivity"), opens(my, R.id.tv_order));

        PersonalInfoActivity info = open(my, R.id.iv_avatar, PersonalInfoActivity.class);
        click(info, R.id.tv_logout);
        // Logout asks for confirmation first. Only confirming finishes the info screen, clears the
        // login and empties the stored nick name.
        View dialog = confirmDialog(info);
        assertTrue(texts(dialog).contains(string(R.string.confirm_logout)));
        click(dialog, R.id.tv_confirm);
        assertTrue(info.isFinishing());
        assertFalse(ApiClient.isLoggedIn(main));
        assertEquals("", PreferenceUtil.getString(main, "nick_name"));
        assertEquals(Arrays.asList("登录", "注册"), header(my));
        assertEquals(View.GONE, my.findViewById(R.id.iv_vip).getVisibility());
        // After logout, the order entry is routed back to login.
        assertEquals(Collections.singletonList("LoginActivity"), opens(my, R.id.tv_order));
    }

    /** The texts shown in the header under the avatar. */
    private static List<String> header(View my) {
        // The parent of tv_login is the header container, so this lists every text in it: two
        // entries when logged out, only the nick name when logged in.
        return texts((View) my.findViewById(R.id.tv_login).getParent());
    }
}
