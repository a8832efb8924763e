/*
 * Links an outside account, passed in as id, type, name and icon extras, to a phone-number
 * account. The user picks an existing account, which sends only phone and password, or a new one,
 * which also needs an image captcha and an SMS code. hasAccount holds that choice and decides both
 * the checks in confirm and which ApiClient bind call runs. A captcha is fetched on start and
 * whenever its image is tapped, SMS requests are rate-limited by a Handler countdown, and a
 * successful bind stores the returned user and posts login and finish events before closing.
 */
package com.raltevex.bomi.ui.my;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.raltevex.bomi.R;
import com.raltevex.bomi.ui.base.BaseActivity;
import com.raltevex.bomi.util.AppUtils;
import com.raltevex.bomi.util.PhoneUtil;

import app.api.ApiClient;
import event.LoginEvent;
import event.FinishEvent;
import app.model.UserInfo;
import app.model.VerifyCode;
import app.response.BaseResponse;
import app.response.DataResponse;
import app.util.ImageLoader;
import app.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class BindActivity extends BaseActivity {
    /**
     * Message code for one countdown tick; onDestroy removes any pending one.
     */
    private static final int MSG_COUNTDOWN = 1;
    // true when binding to an existing account (password only), false when registering with SMS code
    private boolean hasAccount;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_tel)
    EditText etTel;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.et_img_verify_code)
    EditText etImgVerifyCode;
    @BindView(R.id.iv_verify_code)
    ImageView ivVerifyCode;
    @BindView(R.id.et_verify_code)
    EditText etVerifyCode;
    @BindView(R.id.tv_resend)
    TextView tvResend;
    @BindView(R.id.iv_un_register)
    ImageView ivUnRegister;
    @BindView(R.id.iv_have_register)
    ImageView ivHaveRegister;
    @BindView(R.id.layout_img_verify_code)
    View layoutImgVerifyCode;
    @BindView(R.id.layout_verify_code)
    View layoutVerifyCode;

    /**
     * Latest captcha from getCaptcha; its key travels with the typed image code when an SMS code
     * is requested. Stays null until the first captcha arrives.
     */
    VerifyCode captchaInfo;

    /**
     * Copied from the launch intent by readIntentExtras and passed unchanged to the bind calls.
     */
    private String bindId;
    private String bindType;
    private String bindName;
    private String bindIcon;

    /**
     * Lockout length in seconds. remainingSeconds equal to totalSeconds means no countdown is
     * running, which is exactly what resend checks.
     */
    private int totalSeconds = 120;
    private int remainingSeconds = totalSeconds;

    // Ticks the resend button's countdown once per second until it reaches zero.
    private Handler countdownHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_COUNTDOWN:
                    // The first tick decrements at once: 120 becomes 119 and shows "(119)". The
                    // tick that reaches 0 clears the suffix and resets to 120, so the lockout
                    // lasts about 119 seconds.
                    remainingSeconds--;
                    if (remainingSeconds > 0) {
                        tvResend.setText(getString(R.string.resend, "(" + remainingSeconds + ")"));
                        countdownHandler.sendEmptyMessageDelayed(MSG_COUNTDOWN, 1 * 1000);
                    } else {
                        tvResend.setText(getString(R.string.resend, ""));
                        remainingSeconds = totalSeconds;
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Uses the same four keys that readIntentExtras reads; change both together.
     */
    public static Intent newIntent(Context context, String bindId, String bindType, String bindName, String bindIcon) {
        Intent intent = new Intent(context, BindActivity.class);
        intent.putExtra("id", bindId);
        intent.putExtra("type", bindType);
        intent.putExtra("name", bindName);
        intent.putExtra("icon", bindIcon);
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        readIntentExtras();
        // Type "1" and type "0" each get their own fixed title; any other type keeps the layout's
        // title text.
        if (bindType.equals("1")) {
            tvTitle.setText("微信绑定");
        } else if (bindType.equals("0")) {
            tvTitle.setText("QQ绑定");
        }
        // Loaded up front so the image is ready if the user picks the new-account mode.
        requestCaptcha();
    }

    @OnClick(R.id.iv_left)
    public void left() {
        finish();
    }

    private void readIntentExtras() {
        bindId = getIntent().getStringExtra("id");
        bindType = getIntent().getStringExtra("type");
        bindName = getIntent().getStringExtra("name");
        bindIcon = getIntent().getStringExtra("icon");
    }

    @OnClick(R.id.tv_confirm)
    public void confirm() {
        String tel = etTel.getText().toString().trim();
        if (!PhoneUtil.isValidPhone(tel)) {
            ToastUtil.showToast(BindActivity.this, R.string.tel_error);
        } else {
            String pwd = etPwd.getText().toString().trim();
            // Password length must be 4 to 8 after trimming, inclusive: "abc" is rejected, while
            // "abcd" and "abcdefgh" pass.
            if (pwd.length() < 4 || pwd.length() > 8) {
                ToastUtil.showToast(this, R.string.pwd_error_tip);
            } else {
                String verifyCode = etVerifyCode.getText().toString().trim();
                // Only the new-account mode needs the captcha and SMS fields; hasAccount stays
                // false until haveRegister is tapped.
                if (!hasAccount) {
                    if (TextUtils.isEmpty(etImgVerifyCode.getText().toString())) {
                        ToastUtil.showToast(BindActivity.this, R.string.please_input_img_verify_code);
                        return;
                    }
                    if (TextUtils.isEmpty(verifyCode)) {
                        ToastUtil.showToast(BindActivity.this, R.string.sms_verify_is_null);
                        return;
                    }
                }
                showProgress();
                if (hasAccount) {
                    // For an existing account, name, icon and codes are not sent.
                    subscribeUntilDestroy(ApiClient.bindWithPassword(bindId, tel, pwd, bindType), this::onBindResult);
                } else {
                    subscribeUntilDestroy(ApiClient.bindWithCode(bindId, tel, pwd, bindType, bindName, bindIcon, verifyCode), this::onBindResult);
                }
            }
        }
    }

    /**
     * The server message is toasted on every response; only code "200" counts as success. On
     * success the first returned user is saved, LoginEvent and FinishEvent are posted, and this
     * screen closes.
     */
    void onBindResult(DataResponse<List<UserInfo>> response) {
        hideProgress();
        ToastUtil.showToast(BindActivity.this, response.message);
        if ("200".equals(response.code)) {
            AppUtils.saveMemberInfo(BindActivity.this, response.returnJson.get(0));
            EventBus.getDefault().post(new LoginEvent());
            EventBus.getDefault().post(new FinishEvent());
            finish();
        }
    }

    private void requestCaptcha() {
        subscribeUntilDestroy(ApiClient.getCaptcha(), this::onCaptchaLoaded);
    }

    /**
     * An empty result keeps the previous captcha; otherwise the first entry replaces it and its
     * image path is appended to a fixed base address.
     */
    void onCaptchaLoaded(List<VerifyCode> list) {
        if (!AppUtils.isEmpty(list)) {
            captchaInfo = list.get(0);
            ImageLoader.loadImage(ivVerifyCode, "http://api.service.example/online/" + captchaInfo.getCodeImg());
        }
    }

    @OnClick(R.id.iv_verify_code)
    public void verifyCode() {
        requestCaptcha();
    }

    @OnClick(R.id.tv_resend)
    public void resend() {
        // Taps during a countdown are ignored, because remainingSeconds stays below totalSeconds
        // until the last tick resets it.
        if (remainingSeconds == totalSeconds) {
            sendSmsCode();
        }
    }

    private void sendSmsCode() {
        String tel = etTel.getText().toString().trim();
        // The phone number and image code are checked before the countdown starts, so invalid
        // input does not lock the button.
        if (!PhoneUtil.isValidPhone(tel)) {
            ToastUtil.showToast(BindActivity.this, R.string.tel_error);
        } else {
            String code = etImgVerifyCode.getText().toString();
            if (TextUtils.isEmpty(code)) {
                ToastUtil.showToast(BindActivity.this, R.string.please_input_img_verify_code);
            } else {
                // The countdown starts before the response arrives, so a failed send still locks
                // resend until the countdown expires. Before a captcha has loaded there is no key,
                // and the server refuses the image code.
                countdownHandler.sendEmptyMessage(MSG_COUNTDOWN);
                subscribeUntilDestroy(ApiClient.sendVerifyCode(tel, captchaInfo == null ? null : captchaInfo.getCodeKey(), code), this::onSmsCodeResult);
            }
        }
    }

    /**
     * Only failures are reported; on success the user just waits for the SMS.
     */
    void onSmsCodeResult(BaseResponse response) {
        if (!"200".equals(response.code)) {
            ToastUtil.showToast(BindActivity.this, response.message);
        }
    }

    @Override
    protected void onDestroy() {
        // Drops any pending tick so the countdown stops updating tvResend once the activity is
        // destroyed.
        countdownHandler.removeMessages(MSG_COUNTDOWN);
        super.onDestroy();
    }

    @OnClick(R.id.layout_un_register)
    public void unRegister() {
        // Selects the new-account mode, highlights its marker, and shows the captcha and SMS rows
        // that confirm then requires.
        hasAccount = false;
        ivUnRegister.setBackgroundResource(R.drawable.btn_shape);
        ivHaveRegister.setBackgroundResource(R.drawable.btn_gray_shape);
        layoutImgVerifyCode.setVisibility(View.VISIBLE);
        layoutVerifyCode.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.layout_have_register)
    public void haveRegister() {
        // Selects the existing-account mode and hides both code rows, which confirm then skips.
        hasAccount = true;
        ivUnRegister.setBackgroundResource(R.drawable.btn_gray_shape);
        ivHaveRegister.setBackgroundResource(R.drawable.btn_shape);
        layoutImgVerifyCode.setVisibility(View.GONE);
        layoutVerifyCode.setVisibility(View.GONE);
    }
}
