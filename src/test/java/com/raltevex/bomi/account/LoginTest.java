/*
 * Tests the login screen against the test server. One test covers the phone-and-password form: the
 * local checks in order, the server's refusal, and a successful login that saves the member and
 * posts exactly one LoginEvent. The other covers QQ and WeChat sign-in: a missing app, a failed
 * authorization, an unknown QQ id that leads to the bind screen, and a known WeChat id that logs
 * in. Events is registered on the default EventBus only around the successful attempt, so earlier
 * failures cannot add to what it records.
 */
package com.raltevex.bomi.account;

import android.content.Intent;

import com.raltevex.bomi.R;
import com.raltevex.bomi.ui.my.BindActivity;
import com.raltevex.bomi.ui.my.LoginActivity;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.api.ApiClient;
import app.util.PreferenceUtil;
import event.FinishEvent;
import event.LoginEvent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** Job 2: login by phone and password, and by QQ or WeChat through the sign-in stand-in. */
public class LoginTest extends AccountTestCase {

    /**
     * Records, in arrival order, the name of every LoginEvent and FinishEvent posted on the bus
     * while it is registered.
     */
    public static class Events {
        final List<String> received = new ArrayList<>();

        @Subscribe
        public void on(LoginEvent event) {
            received.add("login");
        }

        @Subscribe
        public void on(FinishEvent event) {
            received.add("finish");
        }
    }

    @Test
    public void passwordLoginChecksTheInputAndSavesTheMember() {
        LoginActivity login = start(LoginActivity.class, new Intent(context(), LoginActivity.class));
        // The empty phone is reported first and the empty password second. The phone format is
        // checked only once both are filled, so ten digits with a password give tel_error.
        click(login, R.id.tv_login);
        assertEquals(string(R.string.tel_no_null), lastToast());
        type(login, R.id.et_tel, "13800000001");
        click(login, R.id.tv_login);
        assertEquals(string(R.string.pwd_no_null), lastToast());
        type(login, R.id.et_tel, "1380000000");
        type(login, R.id.et_pwd, "123456");
        click(login, R.id.tv_login);
        assertEquals(string(R.string.tel_error), lastToast());
        type(login, R.id.et_tel, "13800000001");
        type(login, R.id.et_pwd, "654321");
        click(login, R.id.tv_login);
        toasted("密码错误");
        // A refused password must leave no logged-in member behind.
        assertFalse(ApiClient.isLoggedIn(login));

        Events events = new Events();
        EventBus.getDefault().register(events);
        try {
            type(login, R.id.et_pwd, "123456");
            click(login, R.id.tv_login);
            waitUntil(login::isFinishing);
        } finally {
            // Unregistered in finally so that a timed-out wait does not leave the subscriber on
            // the shared default bus.
            EventBus.getDefault().unregister(events);
        }
        assertEquals(string(R.string.login_suc), lastToast());
        // the password travels in the form body, not in the URL that logs record
        assertFalse(lastRequest("MemberAn.ashx", "memberLogin").query.contains("password"));
        // Exactly one login and no finish event for a password login.
        assertEquals(Collections.singletonList("login"), events.received);
        assertEquals("10001", PreferenceUtil.getString(login, "member_id"));
        assertEquals("乐学小王", PreferenceUtil.getString(login, "nick_name"));
        assertEquals("黄金会员", PreferenceUtil.getString(login, "member_level"));
    }

    @Test
    public void qqAndWeChatSignIn() {
        LoginActivity login = start(LoginActivity.class, new Intent(context(), LoginActivity.class));
        // Neither app is reported installed yet, so each button only toasts its install message.
        click(login, R.id.tv_qq_login);
        assertEquals(string(R.string.no_install_qq), lastToast());
        click(login, R.id.tv_wx_login);
        assertEquals(string(R.string.no_install_wx), lastToast());

        UMShareAPI.setTestInstalled(SHARE_MEDIA.QQ, true);
        click(login, R.id.tv_qq_login);
        // Installed but with no account set, authorization fails with the server-side message.
        toasted("授权失败:未登录");

        UMShareAPI.setTestAccount(SHARE_MEDIA.QQ, Collections.singletonMap("openid", "QQNEW"));
        click(login, R.id.tv_qq_login);
        // The bind screen starts only after the qqLogin reply, so the test waits for the request
        // before calling waitForStart.
        waitUntil(() -> server.requests("MemberAn.ashx", "qqLogin").size() > 0);
        Intent bind = waitForStart();
        assertEquals(BindActivity.class.getName(), bind.getComponent().getClassName());
        assertEquals("QQNEW", bind.getStringExtra("id"));
        assertEquals("0", bind.getStringExtra("type"));
        assertEquals("星河用户", bind.getStringExtra("name"));
        // For an id the server does not know, login stays open and nobody is logged in; binding is
        // left to BindActivity.
        assertFalse(login.isFinishing());
        assertFalse(ApiClient.isLoggedIn(login));

        UMShareAPI.setTestInstalled(SHARE_MEDIA.WEIXIN, true);
        UMShareAPI.setTestAccount(SHARE_MEDIA.WEIXIN, Collections.singletonMap("openid", "WXOPENID10002"));
        Events events = new Events();
        EventBus.getDefault().register(events);
        try {
            click(login, R.id.tv_wx_login);
            waitUntil(login::isFinishing);
        } finally {
            EventBus.getDefault().unregister(events);
        }
        assertEquals("10002", PreferenceUtil.getString(login, "member_id"));
        // For a known WeChat id, the finish event is posted before the login event.
        assertEquals("[finish, login]", events.received.toString());
    }
}
