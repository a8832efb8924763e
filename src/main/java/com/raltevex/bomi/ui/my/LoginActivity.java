/*
 * Runs the login screen, signing a member in by phone and password or by QQ or WeChat
 * authorization through UMShareAPI. Each path checks its input or that the platform app is
 * installed, then calls ApiClient through subscribeUntilDestroy. A "200" response stores the first
 * UserInfo with AppUtils.saveMemberInfo, posts LoginEvent and closes the screen, while a
 * third-party "830" opens BindActivity instead. The activity passes onActivityResult,
 * onSaveInstanceState and onDestroy on to UMShareAPI, and the authorization callbacks depend on
 * them.
 */
package com.raltevex.bomi.ui.my;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.raltevex.bomi.R;
import com.raltevex.bomi.ui.base.BaseActivity;
import com.raltevex.bomi.util.AppUtils;
import com.raltevex.bomi.util.PhoneUtil;

import app.api.ApiClient;
import app.model.UserInfo;
import app.response.DataResponse;
import event.FinishEvent;
import event.LoginEvent;
import app.util.ToastUtil;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 登录
 *
 */

public class LoginActivity extends BaseActivity {

    @BindView(R.id.et_tel)
    EditText etTel;
    @BindView(R.id.et_pwd)
    EditText etPwd;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Turns on the EventBus subscription that onFinishEvent relies on, so other screens can
        // close this one.
        setEventBusEnabled(true);
        // Hands the saved state to UMShareAPI, as the counterpart of onSaveInstanceState below, so
        // an authorization still pending when the activity was recreated can report back. This
        // listener only shows and hides progress and never logs in.
        UMShareAPI.get(this).fetchAuthResultWithBundle(this, savedInstanceState, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {
                showProgress();
            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int i, Map<String, String> map) {
                hideProgress();
            }

            @Override
            public void onError(SHARE_MEDIA platform, int i, Throwable throwable) {
                hideProgress();
            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int i) {
                hideProgress();
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFinishEvent(FinishEvent finishEvent) {
        finish();
    }

    @OnClick(R.id.tv_login)
    public void login() {
        String phone = etTel.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showToast(this, R.string.tel_no_null);
            return;
        }
        String pwd = etPwd.getText().toString().trim();
        if (TextUtils.isEmpty(pwd)) {
            ToastUtil.showToast(this, R.string.pwd_no_null);
            return;
        }
        if (!PhoneUtil.isValidPhone(phone)) {
            ToastUtil.showToast(this, R.string.tel_error);
            return;
        }
        subscribeUntilDestroy(ApiClient.loginWithPassword(phone, pwd), this::onLoginResult);
    }

    /**
     * Only "200" is success, and the first entry of returnJson becomes the stored member. Any
     * other code toasts the server message and leaves the screen open. This path posts no
     * FinishEvent.
     */
    void onLoginResult(DataResponse<List<UserInfo>> response) {
        if ("200".equals(response.code)) {
            ToastUtil.showToast(this, R.string.login_suc);
            AppUtils.saveMemberInfo(this, response.returnJson.get(0));
            EventBus.getDefault().post(new LoginEvent());
            finish();
        } else {
            ToastUtil.showToast(this, response.message);
        }
    }

    @OnClick(R.id.tv_register_account)
    public void registerAccount() {
        startActivity(new Intent(this, RegisterVerifyTelActivity.class));
    }

    @OnClick(R.id.tv_forget_pwd)
    public void forgetPwd() {
        startActivity(new Intent(this, ForgetPwdActivity.class));
    }

    @OnClick(R.id.tv_qq_login)
    public void qqLogin() {
        startPlatformLogin(SHARE_MEDIA.QQ);
    }

    @OnClick(R.id.tv_wx_login)
    public void wxLogin() {
        startPlatformLogin(SHARE_MEDIA.WEIXIN);
    }

    /**
     * Receives the result of doOauthVerify, which reaches it only because onActivityResult is
     * passed on below. The platform's "openid" entry is the identity sent to the server.
     */
    UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            showProgress();
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int i, Map<String, String> map) {
            hideProgress();
            // 拿到QQ OPEN_ID
            if (platform == SHARE_MEDIA.QQ) {
                final String qqOpenId = map.get("openid");
                // The openid is captured in the lambda so that a "830" reply can hand it to
                // BindActivity.
                subscribeUntilDestroy(ApiClient.loginWithQq(qqOpenId, "星河用户", ""), response -> onQqLoginResult(qqOpenId, response));
            } else if (platform == SHARE_MEDIA.WEIXIN) {
                // 拿到微信 OPEN_ID
                final String wxOpenId = map.get("openid");
                subscribeUntilDestroy(ApiClient.loginWithWeChat(wxOpenId), response -> onWxLoginResult(wxOpenId, response));
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, int i, Throwable throwable) {
            hideProgress();
            ToastUtil.showToast(LoginActivity.this, "授权失败:" + throwable.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int i) {
            hideProgress();
            ToastUtil.showToast(LoginActivity.this, "取消授权");
        }
    };

    /**
     * "830" opens BindActivity with the QQ openid and "0". "200" stores the member, posts
     * FinishEvent before LoginEvent and finishes. Other codes show nothing, because onComplete has
     * already hidden the progress.
     */
    void onQqLoginResult(String qqOpenId, DataResponse<List<UserInfo>> response) {
        // 830 时跳转到账号绑定页面
        if ("830".equals(response.code)) {
            startActivity(BindActivity.newIntent(LoginActivity.this, qqOpenId, "0", "星河用户", ""));
        } else if ("200".equals(response.code)) {
            UserInfo userInfo = response.returnJson.get(0);
            AppUtils.saveMemberInfo(LoginActivity.this, userInfo);
            EventBus.getDefault().post(new FinishEvent());
            EventBus.getDefault().post(new LoginEvent());
            finish();
        }
    }

    /**
     * Mirrors onQqLoginResult, but passes the WeChat openid and "1" instead of "0".
     */
    void onWxLoginResult(String wxOpenId, DataResponse<List<UserInfo>> response) {
        // 830 时跳转到账号绑定页面
        if ("830".equals(response.code)) {
            startActivity(BindActivity.newIntent(LoginActivity.this, wxOpenId, "1", "星河用户", ""));
        } else if ("200".equals(response.code)) {
            UserInfo userInfo = response.returnJson.get(0);
            AppUtils.saveMemberInfo(LoginActivity.this, userInfo);
            EventBus.getDefault().post(new FinishEvent());
            EventBus.getDefault().post(new LoginEvent());
            finish();
        }
    }

    /**
     * Shows the matching toast and stops when the chosen app is missing. Platforms other than QQ
     * and WeChat skip both checks.
     */
    private void startPlatformLogin(SHARE_MEDIA platform) {
        if (platform == SHARE_MEDIA.QQ && !UMShareAPI.get(this).isInstall(this, SHARE_MEDIA.QQ)) {
            ToastUtil.showToast(this, R.string.no_install_qq);
            return;
        }
        if (platform == SHARE_MEDIA.WEIXIN && !UMShareAPI.get(this).isInstall(this, SHARE_MEDIA.WEIXIN)) {
            ToastUtil.showToast(this, R.string.no_install_wx);
            return;
        }
        UMShareAPI.get(this).doOauthVerify(this, platform, authListener);
    }


    @OnClick(R.id.iv_close)
    public void close() {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without this line UMShareAPI never receives the platform app's reply, and authListener
        // is not called.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        UMShareAPI.get(this).release();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Pairs with fetchAuthResultWithBundle in initViews.
        UMShareAPI.get(this).onSaveInstanceState(outState);
    }
}
