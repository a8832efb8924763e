/*
 * Tests registration in three screens: phone, image and SMS codes, then nick name and password.
 * Each screen checks its own input locally, while the codes are checked by the server only when
 * the last screen completes. A successful run creates the member in the store, logs it in and
 * finishes every earlier step, including the login screen it began from. A failed run must leave
 * no member for TEL. The countdown behind resend is driven by advancing the main looper.
 */
package com.raltevex.bomi.account;

import android.content.Intent;
import android.os.Looper;

import com.raltevex.bomi.R;
import com.raltevex.bomi.ui.my.AgreementActivity;
import com.raltevex.bomi.ui.my.LoginActivity;
import com.raltevex.bomi.ui.my.RegisterVerifyTelActivity;
import com.raltevex.bomi.ui.my.RegisterVerifyTelTwoActivity;
import com.raltevex.bomi.ui.my.SetPwdActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Map;

import app.util.PreferenceUtil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 4: register in three steps (phone, codes, nick name and password); the member is then logged in. */
public class RegisterTest extends AccountTestCase {

    private static final String TEL = "13900000002";

    @Test
    public void registersTheMemberLogsInAndClosesEveryStep() {
        LoginActivity login = start(LoginActivity.class, new Intent(context(), LoginActivity.class));
        RegisterVerifyTelActivity first = open(login, R.id.tv_register_account, RegisterVerifyTelActivity.class);
        // Next is shown as selected only once a phone has been typed.
        assertFalse(first.findViewById(R.id.tv_next).isSelected());
        type(first, R.id.et_tel, TEL);
        assertTrue(first.findViewById(R.id.tv_next).isSelected());
        RegisterVerifyTelTwoActivity second = open(first, R.id.tv_next, RegisterVerifyTelTwoActivity.class);
        assertEquals(string(R.string.tel_tip, TEL), text(second, R.id.tv_tel_tip));
        type(second, R.id.et_img_verify_code, captchaShown(second));
        click(second, R.id.tv_resend);
        assertEquals(string(R.string.resend, "(119)"), text(second, R.id.tv_resend));
        waitUntil(() -> server.store.smsCodes.containsKey(TEL));
        type(second, R.id.et_verify_code, server.store.smsCodes.get(TEL));

        SetPwdActivity last = open(second, R.id.tv_next, SetPwdActivity.class);
        type(last, R.id.et_nick_name, "新学员");
        type(last, R.id.et_pwd, "abcd1234");
        type(last, R.id.et_invite, "");
        click(last, R.id.tv_complete);
        waitUntil(last::isFinishing);
        assertEquals(string(R.string.register_suc), lastToast());
        Map<String, Object> member = server.store.memberByMobile(TEL);
        assertEquals("新学员", member.get("nickName"));
        assertEquals("abcd1234", member.get("password"));
        assertEquals(member.get("memberId"), PreferenceUtil.getString(last, "member_id"));
        assertEquals("新学员", PreferenceUtil.getString(last, "nick_name"));
        // Success finishes the whole chain back to the login screen.
        assertTrue(second.isFinishing());
        assertTrue(first.isFinishing());
        assertTrue(login.isFinishing());
    }

    @Test
    public void eachStepChecksItsInputAndTheServerChecksTheCodes() {
        RegisterVerifyTelActivity first = start(RegisterVerifyTelActivity.class,
                new Intent(context(), RegisterVerifyTelActivity.class));
        AgreementActivity agreement = open(first, R.id.tv_terms_of_use, AgreementActivity.class);
        assertEquals(string(R.string.agreement), text(agreement, R.id.tv_title));
        click(first, R.id.iv_check);
        type(first, R.id.et_tel, TEL);
        click(first, R.id.tv_next);
        assertEquals(string(R.string.please_check_the_consent_clause), lastToast());
        click(first, R.id.iv_check);
        // Eleven digits, but rejected by the format check.
        type(first, R.id.et_tel, "12345678901");
        click(first, R.id.tv_next);
        assertEquals(string(R.string.tel_error), lastToast());

        // Started directly with its intent, not through the first step, so this step is tested
        // alone.
        RegisterVerifyTelTwoActivity second = start(RegisterVerifyTelTwoActivity.class,
                RegisterVerifyTelTwoActivity.newIntent(first, TEL));
        captchaShown(second);
        String idle = text(second, R.id.tv_resend);
        click(second, R.id.tv_resend);
        assertEquals(string(R.string.please_input_img_verify_code), lastToast());
        assertEquals(idle, text(second, R.id.tv_resend));
        type(second, R.id.et_img_verify_code, "wrong");
        click(second, R.id.tv_resend);
        toasted("图片验证码错误");
        // the countdown runs out and resend is open again, with a new captcha
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(121));
        assertEquals(string(R.string.resend, ""), text(second, R.id.tv_resend));
        // The old captcha is no longer accepted, so a new one is loaded and typed.
        type(second, R.id.et_img_verify_code, reloadCaptcha(second));
        click(second, R.id.tv_resend);
        waitUntil(() -> server.store.smsCodes.containsKey(TEL));
        click(second, R.id.tv_next);
        assertEquals(string(R.string.sms_verify_is_null), lastToast());
        // Picks whichever of the two six-digit codes differs from the one sent, so the typed code
        // is always wrong.
        type(second, R.id.et_verify_code, "000000".equals(server.store.smsCodes.get(TEL)) ? "111111" : "000000");

        SetPwdActivity last = open(second, R.id.tv_next, SetPwdActivity.class);
        type(last, R.id.et_nick_name, "新");
        click(last, R.id.tv_complete);
        assertEquals(string(R.string.nick_name_error_tip), lastToast());
        type(last, R.id.et_nick_name, "新学员新学员新学员");
        click(last, R.id.tv_complete);
        assertEquals(string(R.string.nick_name_error_tip), lastToast());
        type(last, R.id.et_nick_name, "新学员");
        type(last, R.id.et_pwd, "abc");
        click(last, R.id.tv_complete);
        assertEquals(string(R.string.pwd_error_tip), lastToast());
        type(last, R.id.et_pwd, "abcd12345");
        click(last, R.id.tv_complete);
        assertEquals(string(R.string.pwd_error_tip), lastToast());
        type(last, R.id.et_pwd, "abcd");
        click(last, R.id.tv_complete);
        // Only at completion does the server check the SMS code; it refuses, the screen stays open
        // and no member is created.
        toasted("短信验证码错误");
        assertFalse(last.isFinishing());
        assertEquals(null, server.store.memberByMobile(TEL));
    }

    @Test
    public void withoutACaptchaTheServerRefusesTheImageCode() {
        // The server hands out no captcha, so the image code typed below is refused.
        server.on("Member.ashx", "GetVerifyCode", r -> new ArrayList<>());
        RegisterVerifyTelTwoActivity second = start(RegisterVerifyTelTwoActivity.class,
                RegisterVerifyTelTwoActivity.newIntent(context(), TEL));
        type(second, R.id.et_img_verify_code, "1234");
        click(second, R.id.tv_resend);
        toasted("图片验证码错误");
        // No SMS code was ever sent, yet the second step still moves on, because it checks only
        // that a code is present.
        type(second, R.id.et_verify_code, "123456");

        SetPwdActivity last = open(second, R.id.tv_next, SetPwdActivity.class);
        type(last, R.id.et_nick_name, "新学员");
        type(last, R.id.et_pwd, "abcd1234");
        ShadowToast.reset();
        click(last, R.id.tv_complete);
        toasted("图片验证码错误");
        assertEquals(null, server.store.memberByMobile(TEL));
    }
}
