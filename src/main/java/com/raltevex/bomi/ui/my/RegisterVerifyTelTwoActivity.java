/*
 * Second registration step. It loads an image captcha and lets the user request an SMS code with
 * the image code. next() then passes the phone number, captcha key, image code and SMS code to
 * SetPwdActivity. The phone number comes from the "tel" extra set by newIntent and is highlighted
 * in the tip text. A Handler drives the resend countdown: requestSmsCode starts it, each tick
 * reschedules itself one second later, and reaching zero resets countdown to maxCountdown, which
 * resend() treats as idle. The activity also finishes on any FinishEvent from the event bus.
 */
package com.raltevex.bomi.ui.my;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.api.ApiClient;
import event.FinishEvent;
import app.model.VerifyCode;
import app.response.BaseResponse;
import app.util.ImageLoader;
import app.util.ToastUtil;

import butterknife.BindView;
import butterknife.OnClick;

import com.raltevex.bomi.R;
import com.raltevex.bomi.ui.base.BaseActivity;
import com.raltevex.bomi.util.AppUtils;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RegisterVerifyTelTwoActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.et_verify_code)
    EditText etVerifyCode;
    @BindView(R.id.iv_check)
    ImageView ivCheck;
    @BindView(R.id.tv_tel_tip)
    TextView tvTelTip;
    @BindView(R.id.tv_resend)
    TextView tvResend;
    @BindView(R.id.et_img_verify_code)
    EditText etImgVerifyCode;
    @BindView(R.id.iv_verify_code)
    ImageView ivVerifyCode;

    /**
     * Holds the latest captcha and stays null until a load returns a non-empty list. Each reload
     * replaces it.
     */
    VerifyCode captcha;

    private static final int MSG_COUNTDOWN = 1;

    private int maxCountdown = 120;
    /**
     * countdown equals maxCountdown exactly when no countdown is running; resend() relies on this.
     */
    private int countdown = maxCountdown;
    private String tel;

    // Ticks the resend countdown once per second and resets it when it runs out
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_COUNTDOWN:
                    // The first message is sent with no delay, so 120 becomes 119 at once. After
                    // 119 more one-second ticks it reaches 0, the suffix is cleared and countdown
                    // is reset to 120.
                    countdown = countdown - 1;
                    if (countdown > 0) {
                        tvResend.setText(getString(R.string.resend, "(" + countdown + ")"));
                        handler.sendEmptyMessageDelayed(MSG_COUNTDOWN, 1000);
                    } else {
                        tvResend.setText(getString(R.string.resend, ""));
                        countdown = maxCountdown;
                    }
                    break;
            }
        }
    };

    /**
     * Stores tel under the key "tel", which readTelFromIntent reads back.
     */
    public static Intent newIntent(Context context, String tel) {
        Intent intent = new Intent(context, RegisterVerifyTelTwoActivity.class);
        intent.putExtra("tel", tel);
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register_verify_tel_two;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        tvTitle.setText(getString(R.string.verify_tel));
        setEventBusEnabled(true);
        // Must run before showTelTip, which formats and searches for tel.
        readTelFromIntent();
        bindCodeWatcher();
        showTelTip();
        loadCaptcha();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFinishEvent(FinishEvent event) {
        finish();
    }

    private void loadCaptcha() {
        // Also called from verifyCode, so each tap on the captcha image fetches a new one.
        subscribeUntilDestroy(
                ApiClient.getCaptcha(),
                this::onCaptchaLoaded);
    }

    void onCaptchaLoaded(List<VerifyCode> list) {
        // Only the first element is used. An empty list keeps the previous captcha and image.
        if (!AppUtils.isEmpty(list)) {
            captcha = list.get(0);
            // The image URL is a fixed base address followed by the captcha's codeImg.
            ImageLoader.loadImage(ivVerifyCode, "http://api.service.example/online/" + captcha.getCodeImg());
        }
    }

    private void requestSmsCode() {
        String imgCode = etImgVerifyCode.getText().toString();
        if (TextUtils.isEmpty(imgCode)) {
            ToastUtil.showToast(this, R.string.please_input_img_verify_code);
        } else {
            // The countdown starts as soon as the request is sent, whatever the result. Before a
            // captcha has loaded there is no key, and the server refuses the image code.
            handler.sendEmptyMessage(MSG_COUNTDOWN);
            subscribeUntilDestroy(
                    ApiClient.sendSmsCode(tel, captcha == null ? null : captcha.getCodeKey(), imgCode),
                    this::onSmsCodeResult);
        }
    }

    void onSmsCodeResult(BaseResponse response) {
        // Any code other than "200" shows the server's message. Success shows nothing, since the
        // countdown is already running.
        if (!"200".equals(response.code)) {
            ToastUtil.showToast(this, response.message);
        }
    }

    private void showTelTip() {
        // Consent starts checked; check() toggles it.
        ivCheck.setSelected(true);
        String telTip = getString(R.string.tel_tip, tel);
        SpannableString ss = new SpannableString(telTip);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary));
        // The primary-color span covers the first occurrence of tel in the formatted tip, from its
        // index to that index plus tel's length.
        ss.setSpan(foregroundColorSpan, telTip.indexOf(tel), telTip.indexOf(tel) + tel.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvTelTip.setText(ss);
    }

    private void bindCodeWatcher() {
        etVerifyCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
            @Override
            public void afterTextChanged(Editable s) {
                // Whitespace-only input counts as empty, so next stays unselected.
                if (TextUtils.isEmpty(s.toString().trim())) {
                    tvNext.setSelected(false);
                } else {
                    tvNext.setSelected(true);
                }
            }
        });
    }

    private void readTelFromIntent() {
        // getStringExtra returns null when the extra is absent.
        tel = getIntent().getStringExtra("tel");
    }

    @OnClick(R.id.iv_left)
    public void left() {
        finish();
    }

    @OnClick(R.id.tv_next)
    public void next() {
        // Checks run in this order: consent, then the trimmed SMS code, then the raw image code.
        // The captcha key is forwarded without checking, null before a captcha has loaded.
        if (!ivCheck.isSelected()) {
            ToastUtil.showToast(this, R.string.please_check_the_consent_clause);
        } else {
            String code = etVerifyCode.getText().toString().trim();
            if (TextUtils.isEmpty(code)) {
                ToastUtil.showToast(this, R.string.sms_verify_is_null);
            } else {
                String imgCode = etImgVerifyCode.getText().toString();
                if (TextUtils.isEmpty(imgCode)) {
                    ToastUtil.showToast(this, R.string.please_input_img_verify_code);
                } else {
                    // The SMS code is trimmed, but the image code is passed exactly as typed.
                    startActivity(SetPwdActivity.newIntent(this, tel, captcha == null ? null : captcha.getCodeKey(), imgCode, code));
                }
            }
        }
    }

    @OnClick(R.id.iv_check)
    public void check() {
        ivCheck.setSelected(!ivCheck.isSelected());
    }

    @OnClick(R.id.tv_terms_of_use)
    public void termsOfUser() {
        startActivity(new Intent(this, AgreementActivity.class));
    }

    @OnClick(R.id.tv_resend)
    public void resend() {
        // Only resend when no countdown is running
        if (countdown == maxCountdown) {
            requestSmsCode();
        }
    }

    @Override
    protected void onDestroy() {
        // Removing pending ticks keeps the handler from updating tvResend after the activity is
        // destroyed.
        handler.removeMessages(MSG_COUNTDOWN);
        super.onDestroy();
    }

    @OnClick(R.id.iv_verify_code)
    public void verifyCode() {
        // Fetches a fresh captcha. The text already typed in etImgVerifyCode is kept.
        loadCaptcha();
    }
}
