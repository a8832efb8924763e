/*
 * Drives the bind screen through Robolectric against the test server held in `server`. The first
 * test links an unknown QQ id to an existing member by phone and password. The second registers a
 * new member from a WeChat id using the image captcha and the SMS code. The third has the server
 * hand out no captcha. Each test checks what the screen shows and then what the server store and
 * PreferenceUtil hold, so a bind counts only when both sides agree.
 */
package com.raltevex.bomi.account;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.raltevex.bomi.R;
import com.raltevex.bomi.ui.my.BindActivity;
import com.raltevex.bomi.ui.my.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Map;

import app.util.PreferenceUtil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 3: binding a QQ or WeChat account that the server does not know ("830") to a member. */
public class BindTest extends AccountTestCase {

    @Test
    public void existingAccountBindsWithPhoneAndPassword() {
        LoginActivity login = start(LoginActivity.class, new Intent(context(), LoginActivity.class));
        BindActivity bind = start(BindActivity.class, BindActivity.newIntent(login, "QQNEW", "0", "星河用户", ""));
        assertEquals("QQ绑定", text(bind, R.id.tv_title));
        // Switching to the already-registered mode hides both code rows, so only phone and
        // password are checked and sent.
        click(bind, R.id.layout_have_register);
        assertEquals(View.GONE, bind.findViewById(R.id.layout_img_verify_code).getVisibility());
        assertEquals(View.GONE, bind.findViewById(R.id.layout_verify_code).getVisibility());
        type(bind, R.id.et_tel, "13800000003");
        type(bind, R.id.et_pwd, "abc999");
        // A wrong password must first come back refused with the server's message, proving the
        // check is made on the server and not on the screen.
        click(bind, R.id.tv_confirm);
        toasted("手机号或密码错误");
        type(bind, R.id.et_pwd, "abc123");
        click(bind, R.id.tv_confirm);
        waitUntil(bind::isFinishing);
        assertEquals("绑定成功", lastToast());
        assertEquals("QQNEW", server.store.member("10003").get("qqOpenId"));
        assertEquals("10003", PreferenceUtil.getString(bind, "member_id"));
        assertTrue(login.isFinishing());
    }

    @Test
    public void newAccountRegistersWithTheCodesAndTheCountdownStopsOnClose() {
        // Built with a controller instead of start() so that the activity can later be paused,
        // stopped and destroyed by hand.
        ActivityController<BindActivity> controller = Robolectric.buildActivity(BindActivity.class,
                BindActivity.newIntent(context(), "WXNEW", "1", "星河用户", "")).setup();
        BindActivity bind = controller.get();
        String captcha = captchaShown(bind);
        assertEquals("微信绑定", text(bind, R.id.tv_title));
        assertEquals(View.VISIBLE, bind.findViewById(R.id.layout_verify_code).getVisibility());
        // The checks run in order: ten digits give tel_error, then a three-letter password gives
        // pwd_error_tip, and four letters pass the length check.
        type(bind, R.id.et_tel, "1390000000");
        click(bind, R.id.tv_confirm);
        assertEquals(string(R.string.tel_error), lastToast());
        type(bind, R.id.et_tel, "13900000001");
        type(bind, R.id.et_pwd, "abc");
        click(bind, R.id.tv_confirm);
        assertEquals(string(R.string.pwd_error_tip), lastToast());
        type(bind, R.id.et_pwd, "abcd");
        click(bind, R.id.tv_confirm);
        assertEquals(string(R.string.please_input_img_verify_code), lastToast());
        // Asking for an SMS code without the image code is refused before the countdown starts, so
        // the resend label must stay exactly as it was.
        String idle = text(bind, R.id.tv_resend);
        click(bind, R.id.tv_resend);
        assertEquals(string(R.string.please_input_img_verify_code), lastToast());
        assertEquals(idle, text(bind, R.id.tv_resend));

        type(bind, R.id.et_img_verify_code, captcha);
        click(bind, R.id.tv_confirm);
        assertEquals(string(R.string.sms_verify_is_null), lastToast());
        click(bind, R.id.tv_resend);
        // The countdown starts at 119 right after the tap.
        assertEquals(string(R.string.resend, "(119)"), text(bind, R.id.tv_resend));
        // The SMS code reaches the store asynchronously, so the test waits before reading it.
        waitUntil(() -> server.store.smsCodes.containsKey("13900000001"));
        type(bind, R.id.et_verify_code, server.store.smsCodes.get("13900000001"));
        click(bind, R.id.tv_confirm);
        waitUntil(bind::isFinishing);
        Map<String, Object> member = server.store.memberByMobile("13900000001");
        assertEquals("WXNEW", member.get("wxOpenId"));
        assertEquals("abcd", member.get("password"));
        assertEquals(member.get("memberId"), PreferenceUtil.getString(bind, "member_id"));

        // After destroy, three seconds of main-looper time leave nothing queued, which shows the
        // countdown was stopped along with the activity.
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(shadowOf(Looper.getMainLooper()).isIdle());
    }

    @Test
    public void withoutACaptchaTheServerRefusesTheImageCode() {
        // GetVerifyCode now answers an empty list, so no captcha is held on the server and any
        // image code typed is refused there when resend is tapped.
        server.on("Member.ashx", "GetVerifyCode", r -> new ArrayList<>());
        BindActivity bind = start(BindActivity.class, BindActivity.newIntent(context(), "WXNEW", "1", "星河用户", ""));
        type(bind, R.id.et_tel, "13900000001");
        type(bind, R.id.et_img_verify_code, "1234");
        click(bind, R.id.tv_resend);
        toasted("图片验证码错误");
    }
}
