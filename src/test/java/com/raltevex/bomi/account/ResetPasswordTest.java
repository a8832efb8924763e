/*
 * Drives the three-screen password reset under Robolectric against the stub backend from
 * AccountTestCase. The phone screen checks the number. The verify screen needs the image code
 * before it sends an SMS, and the SMS code before it moves on. The set screen checks length and
 * match before it submits. The first test follows the whole path through the login screen and
 * checks the server store, the saved member id and that every screen finishes. The second makes
 * the server refuse every image code and shows that this also blocks the final reset.
 */
package com.raltevex.bomi.account;

import android.content.Intent;

import com.raltevex.bomi.R;
import com.raltevex.bomi.ui.my.ForgetPwdActivity;
import com.raltevex.bomi.ui.my.ForgetPwdSetPwdActivity;
import com.raltevex.bomi.ui.my.ForgetPwdVerifyTelActivity;
import com.raltevex.bomi.ui.my.LoginActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import app.util.PreferenceUtil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 5: reset the password in three steps (phone, codes, the new password twice); the member is logged in. */
public class ResetPasswordTest extends AccountTestCase {

    /**
     * The phone number both tests reset; the stub store links it to member 10001, whose password
     * and saved id are asserted later.
     */
    private static final String TEL = "13800000001";

    @Test
    public void resetsThePasswordLogsInAndClosesEveryStep() {
        LoginActivity login = start(LoginActivity.class, new Intent(context(), LoginActivity.class));
        ForgetPwdActivity first = open(login, R.id.tv_forget_pwd, ForgetPwdActivity.class);
        // One digit short of TEL (ten digits), so the phone screen refuses it with tel_error and
        // stays open.
        type(first, R.id.et_tel, "1380000000");
        click(first, R.id.tv_next);
        assertEquals(string(R.string.tel_error), lastToast());
        type(first, R.id.et_tel, TEL);
        ForgetPwdVerifyTelActivity second = open(first, R.id.tv_next, ForgetPwdVerifyTelActivity.class);
        assertEquals(string(R.string.tel_tip, TEL), text(second, R.id.tv_tel_tip));
        String captcha = captchaShown(second);
        // without the image code nothing is sent and resend stays open
        String idle = text(second, R.id.tv_resend);
        // Without an image code no SMS is requested, so the resend label must keep its idle text
        // instead of starting a countdown.
        click(second, R.id.tv_resend);
        assertEquals(string(R.string.please_input_img_verify_code), lastToast());
        assertEquals(idle, text(second, R.id.tv_resend));
        type(second, R.id.et_img_verify_code, captcha);
        click(second, R.id.tv_resend);
        // After a send the label turns into a countdown whose first shown value is 119.
        assertEquals(string(R.string.resend, "(119)"), text(second, R.id.tv_resend));
        // The SMS request runs in the background, so the test waits until the stub has stored a
        // code for TEL before it reads one.
        waitUntil(() -> server.store.smsCodes.containsKey(TEL));
        click(second, R.id.tv_next);
        assertEquals(string(R.string.sms_verify_is_null), lastToast());
        // The code is read back from the stub store, so the test does not depend on any fixed code
        // value.
        type(second, R.id.et_verify_code, server.store.smsCodes.get(TEL));

        ForgetPwdSetPwdActivity last = open(second, R.id.tv_next, ForgetPwdSetPwdActivity.class);
        // "abc" has only three characters and is refused with pwd_error_tip; the six-character
        // "newpw1" passes that check.
        type(last, R.id.et_pwd, "abc");
        type(last, R.id.et_reset_pwd, "abc");
        click(last, R.id.tv_complete);
        assertEquals(string(R.string.pwd_error_tip), lastToast());
        type(last, R.id.et_pwd, "newpw1");
        type(last, R.id.et_reset_pwd, "newpw2");
        click(last, R.id.tv_complete);
        assertEquals(string(R.string.two_pwd_no_equals), lastToast());
        type(last, R.id.et_reset_pwd, "newpw1");
        click(last, R.id.tv_complete);
        // The last screen finishes only after the reset succeeds, so the toast, store and
        // preference checks wait for it.
        waitUntil(last::isFinishing);
        assertEquals(string(R.string.reset_suc), lastToast());
        assertEquals("newpw1", server.store.member("10001").get("password"));
        // Success also saves the member id in preferences, which logs the member in, and closes
        // the two earlier steps and the login screen.
        assertEquals("10001", PreferenceUtil.getString(last, "member_id"));
        assertTrue(second.isFinishing());
        assertTrue(first.isFinishing());
        assertTrue(login.isFinishing());
    }

    @Test
    public void withoutACaptchaTheServerRefusesTheImageCode() {
        // An empty reply for GetVerifyCode leaves no captcha, so the server refuses any typed
        // image code.
        server.on("Member.ashx", "GetVerifyCode", r -> new ArrayList<>());
        // Opens the verify step directly for TEL and skips the phone screen.
        ForgetPwdVerifyTelActivity second = start(ForgetPwdVerifyTelActivity.class,
                ForgetPwdVerifyTelActivity.createIntent(context(), TEL));
        type(second, R.id.et_img_verify_code, "1234");
        click(second, R.id.tv_resend);
        toasted("图片验证码错误");
        // Any SMS code lets the next step open, even though no SMS was sent.
        type(second, R.id.et_verify_code, "123456");

        ForgetPwdSetPwdActivity last = open(second, R.id.tv_next, ForgetPwdSetPwdActivity.class);
        type(last, R.id.et_pwd, "newpw1");
        type(last, R.id.et_reset_pwd, "newpw1");
        // Clears the first refusal so that the toast checked next must come from the completion
        // request.
        ShadowToast.reset();
        click(last, R.id.tv_complete);
        toasted("图片验证码错误");
        // The member still has "123456" and not "newpw1", so the reset was refused as well.
        assertEquals("123456", server.store.member("10001").get("password"));
    }
}
