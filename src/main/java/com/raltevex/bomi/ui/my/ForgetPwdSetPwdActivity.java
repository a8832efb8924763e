/*
 * Final step of the password reset. It takes the phone number, code key, image code and validation
 * code passed in by createIntent, checks the new password, and sends all five values to
 * ApiClient.resetPassword. On a "200" reply it stores the returned member, posts FinishEvent and
 * LoginEvent, and closes; otherwise it shows the server's message.
 */
package com.raltevex.bomi.ui.my;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.raltevex.bomi.R;
import com.raltevex.bomi.ui.base.BaseActivity;
import com.raltevex.bomi.util.AppUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import app.api.ApiClient;
import app.model.UserInfo;
import event.FinishEvent;
import event.LoginEvent;
import app.response.DataResponse;
import app.util.ToastUtil;

public class ForgetPwdSetPwdActivity extends BaseActivity {

    private String tel;
    private String codeKey;
    private String imageVc;
    private String validateCode;

    /**
     * These extra keys must match the ones loadExtras reads; a missing extra reads back as null.
     */
    public static Intent createIntent(Context context, String tel, String codeKey,
                                      String imageVc, String validateCode) {
        Intent intent = new Intent(context, ForgetPwdSetPwdActivity.class);
        intent.putExtra("tel", tel);
        intent.putExtra("code_key", codeKey);
        intent.putExtra("image_vc", imageVc);
        intent.putExtra("validate_code", validateCode);
        return intent;
    }

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.et_reset_pwd)
    EditText etResetPwd;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forget_pwd_set_pwd;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        tvTitle.setText(getString(R.string.set_pwd));
        loadExtras();
    }

    /**
     * Runs from initViews, so the four fields stay null until then.
     */
    private void loadExtras() {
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
        String newPwd = etPwd.getText().toString().trim();
        String resetNewPwd = etResetPwd.getText().toString().trim();

        // Length is counted after trimming and must be 4 to 8 inclusive: "abc" (3) and "abcdefghi"
        // (9) are rejected, and "abcd" passes. The match check runs only after the length check
        // succeeds.
        if (newPwd.length() < 4 || newPwd.length() > 8) {
            ToastUtil.showToast(this, R.string.pwd_error_tip);
        } else {
            if (!newPwd.equals(resetNewPwd)) {
                ToastUtil.showToast(this, R.string.two_pwd_no_equals);
            } else {
                subscribeUntilDestroy(
                        ApiClient.resetPassword(tel, newPwd,
                                codeKey, imageVc, validateCode),
                        response -> onResetResult(response));
            }

        }
    }

    void onResetResult(DataResponse<List<UserInfo>> response) {
        // Writing "200".equals(...) gives false instead of throwing when code is null. On success,
        // the first element of returnJson is saved, so that list must not be empty.
        if ("200".equals(response.code)) {
            ToastUtil.showToast(this, R.string.reset_suc);
            AppUtils.saveMemberInfo(this, response.returnJson.get(0));
            // FinishEvent closes ForgetPwdActivity, which subscribes to it; this screen then
            // finishes itself.
            EventBus.getDefault().post(new FinishEvent());
            EventBus.getDefault().post(new LoginEvent());
            finish();
        } else {
            ToastUtil.showToast(this, response.message);
        }
    }
}
