/*
 * Final registration step: collects a nickname, a password and an optional invite code, checks the
 * first two locally, and submits them with the phone number and verification values carried in by
 * the starting intent. newIntent packs those four values, and readIntentExtras unpacks them under
 * the same keys during initViews, so complete() depends on initViews having run. A "200" result
 * stores the returned member, posts login and finish events on EventBus, and closes the screen.
 */
package com.raltevex.bomi.ui.my;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.api.ApiClient;
import event.LoginEvent;
import event.FinishEvent;
import app.model.UserInfo;
import app.response.DataResponse;
import app.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

import com.raltevex.bomi.R;
import com.raltevex.bomi.ui.base.BaseActivity;
import com.raltevex.bomi.util.AppUtils;

import java.util.List;

/**
 * 设置密码
 */
public class SetPwdActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_nick_name)
    EditText etNickName;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.et_invite)
    EditText etInvite;
    private String tel;
    private String codeKey;
    private String imageVc;
    private String validateCode;

    /**
     * Keys used here must match those read in readIntentExtras; an extra that was never put
     * arrives as null and is passed to register as null.
     */
    public static Intent newIntent(Context context, String tel, String codeKey, String imageVc, String validateCode) {
        Intent intent = new Intent(context, SetPwdActivity.class);
        intent.putExtra("tel", tel);
        intent.putExtra("code_key", codeKey);
        intent.putExtra("image_vc", imageVc);
        intent.putExtra("validate_code", validateCode);
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_pwd;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        tvTitle.setText(getString(R.string.set_pwd));
        readIntentExtras();
    }

    private void readIntentExtras() {
        tel = getIntent().getStringExtra("tel");
        codeKey = getIntent().getStringExtra("code_key");
        imageVc = getIntent().getStringExtra("image_vc");
        validateCode = getIntent().getStringExtra("validate_code");
    }

    @OnClick(R.id.iv_left)
    public void left() {
        finish();
    }

    @OnClick(R.id.tv_complete)
    public void complete() {
        String nickName = etNickName.getText().toString().trim();
        String pwd = etPwd.getText().toString().trim();
        String invite = etInvite.getText().toString().trim();

        // Lengths are checked after trimming, so "  ab  " counts as 2 and passes, while a
        // 9-character nickname is rejected with a toast before any request. The invite code is
        // never checked and may be empty.
        if (nickName.length() < 2 || nickName.length() > 8) {
            ToastUtil.showToast(this, R.string.nick_name_error_tip);
            return;
        }

        if (pwd.length() < 4 || pwd.length() > 8) {
            ToastUtil.showToast(this, R.string.pwd_error_tip);
            return;
        }

        subscribeUntilDestroy(ApiClient.register(tel, nickName, pwd, codeKey, imageVc, validateCode, invite),
                this::onRegisterResult);
    }

    void onRegisterResult(DataResponse<List<UserInfo>> result) {
        if ("200".equals(result.code)) {
            ToastUtil.showToast(this, R.string.register_suc);
            // Only the first returned user is saved as member info, and this happens before the
            // events announce the login.
            AppUtils.saveMemberInfo(this, result.returnJson.get(0));
            EventBus.getDefault().post(new LoginEvent());
            EventBus.getDefault().post(new FinishEvent());
            finish();
        } else {
            // On failure the typed values stay in place, so the user can correct them and tap
            // complete again.
            ToastUtil.showToast(this, result.message);
        }
    }
}
