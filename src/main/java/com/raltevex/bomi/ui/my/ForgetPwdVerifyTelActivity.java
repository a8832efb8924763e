/*
 * Second step of password recovery. The screen shows which phone number the code goes to, loads an
 * image captcha, and asks the server to text an SMS code to that number. It then passes the
 * number, captcha key, typed image text and SMS code on to the set-password screen. initViews
 * reads the number from the launching Intent before anything else uses it, and starts loading the
 * first captcha into captchaInfo, which both sendVerifyCode and next read. A Handler ticking once
 * a second drives the resend label, and remainingSeconds doubles as the flag that a countdown is
 * running.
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

import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

import com.raltevex.bomi.R;
import com.raltevex.bomi.ui.base.BaseActivity;
import com.raltevex.bomi.util.AppUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.api.ApiClient;
import event.FinishEvent;
import app.model.VerifyCode;
import app.response.BaseResponse;
import app.util.ImageLoader;
import app.util.ToastUtil;

/**
 * 验证手机页面
 */
public class ForgetPwdVerifyTelActivity extends BaseActivity {

    //倒计时handler
    private static final int MSG_COUNTDOWN = 1;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.et_verify_code)
    EditText etVerifyCode;
    @BindView(R.id.tv_tel_tip)
    TextView tvTelTip;
    @BindView(R.id.tv_resend)
    TextView tvResend;
    @BindView(R.id.et_img_verify_code)
    EditText etImgVerifyCode;
    @BindView(R.id.iv_verify_code)
    ImageView ivVerifyCode;
    /**
     * 手机号
     */
    private String tel;

    //倒计时总数
    private int countdownSeconds = 120;

    //剩余秒数
    private int remainingSeconds = countdownSeconds;

    /**
     * 获取验证码返回的信息
     */
    VerifyCode captchaInfo;

    /**
     * Runs on the thread that creates the activity, so each tick can update tvResend directly.
     * Worked count: the first message arrives at once and drops 120 to 119, showing "(119)". Each
     * later tick comes 1000 ms after the previous one. The 120th tick reaches 0, removes the
     * number from the label and resets remainingSeconds to 120, which is what lets resend() send
     * again.
     */
    private Handler countdownHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case MSG_COUNTDOWN:
                    remainingSeconds--;
                    //未到倒计时终点
                    if (remainingSeconds > 0) {
                        tvResend.setText(getString(R.string.resend, "(" + remainingSeconds + ")"));
                        //继续执行倒计时
                        sendEmptyMessageDelayed(MSG_COUNTDOWN, 1000);
                    } else {  //倒计时结束
                        tvResend.setText(getString(R.string.resend, ""));

                        //重置
                        remainingSeconds = countdownSeconds;
                    }
                    break;

            }
        }
    };

    /**
     * The "tel" extra key must match the one readTelFromIntent reads.
     */
    public static Intent createIntent(Context context, String tel){
        Intent intent=new Intent(context, ForgetPwdVerifyTelActivity.class);
        intent.putExtra("tel", tel);
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forget_pwd_verify_tel;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        tvTitle.setText(getString(R.string.verify_tel));

        setEventBusEnabled(true);

        //读取手机号
        readTelFromIntent();

        //绑定验证码监听
        bindVerifyCodeWatcher();

        //设置顶部提示文字
        setTelTipText();

        //获取验证码
        loadCaptcha();

    }

    /**
     * 订阅关闭消息事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFinishEvent(FinishEvent finishEvent) {
        // Any FinishEvent posted while this screen exists closes it; the subscriber runs on the
        // main thread.
        finish();
    }

    /**
     * The countdown starts once the image code is there and the request is sent. A non-200 reply
     * only shows its message.
     */
    private void sendVerifyCode(){
        String str = etImgVerifyCode.getText().toString();
        // With an empty image code nothing is sent and the countdown does not start, so resend
        // stays available.
        if(TextUtils.isEmpty(str)){
            ToastUtil.showToast(ForgetPwdVerifyTelActivity.this, R.string.please_input_img_verify_code);
        }else {
            //计时器
            countdownHandler.sendEmptyMessage(MSG_COUNTDOWN);
            // captchaInfo is set only by loadCaptcha's callback. The code key ties the typed image
            // text to the captcha image on screen; without one the server refuses the image text.
            subscribeUntilDestroy(ApiClient.sendForgetPwdSmsCode(tel, captchaInfo == null ? null : captchaInfo.getCodeKey(), str), this::onSmsCodeResult);
        }
    }

    /**
     * Success is silent here. The countdown started in sendVerifyCode keeps running whatever the
     * reply code is.
     */
    void onSmsCodeResult(BaseResponse response) {
        if (!"200".equals(response.code)) {
            ToastUtil.showToast(ForgetPwdVerifyTelActivity.this, response.message);
        }
    }

    /**
     * 获取验证码
     */
    private void loadCaptcha(){
        subscribeUntilDestroy(ApiClient.getImageVerifyCode(), this::onCaptchaLoaded);
    }

    /**
     * Only a non-empty reply replaces captchaInfo, so the key sent later matches the newest image
     * shown; an empty list keeps the previous captcha.
     */
    void onCaptchaLoaded(List<VerifyCode> list) {
        if (!AppUtils.isEmpty(list)) {
            captchaInfo = list.get(0);
            // Only the first entry is used; its image path is appended to a fixed server base
            // address.
            ImageLoader.loadImage(ivVerifyCode, "http://api.service.example/online/" + captchaInfo.getCodeImg());
        }
    }

    /**
     * 设置顶部的提示文字
     */
    private void setTelTipText(){
        //拼接要显示的字符串
        String format = getString(R.string.tel_tip, tel);

        //记录手机号在整个字符串中的位置，方便设置字符颜色
        SpannableString spanString = new SpannableString(format);
        ForegroundColorSpan span = new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary));
        // The span covers the first occurrence of the number in the formatted tip. For example, an
        // 11-digit tel found at index 5 colours characters 5 to 16 with colorPrimary.
        spanString.setSpan(span, format.indexOf(tel), format.indexOf(tel) + tel.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        //设置文本
        tvTelTip.setText(spanString);
    }


    /**
     * 绑定验证码文本输入框监听
     */
    private void bindVerifyCodeWatcher(){
        etVerifyCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                //内容为空
                if(TextUtils.isEmpty(editable.toString().trim())){
                    // tvNext is marked selected only while the SMS field holds non-blank text;
                    // next() still validates both inputs itself.
                    tvNext.setSelected(false);
                }else {  //内容非空
                    tvNext.setSelected(true);
                }
            }
        });
    }

    /**
     * 从intent中读取手机号
     */
    private void readTelFromIntent(){
        tel=getIntent().getStringExtra("tel");
    }

    @OnClick(R.id.iv_left)
    public void left(){
        finish();
    }

    @OnClick(R.id.tv_next)
    public void next(){
        String trim = etVerifyCode.getText().toString().trim();
        if (TextUtils.isEmpty(trim)){
            ToastUtil.showToast(ForgetPwdVerifyTelActivity.this,R.string.sms_verify_is_null);
        }else {
            String str = etImgVerifyCode.getText().toString();
            if(TextUtils.isEmpty(str)){
                ToastUtil.showToast(ForgetPwdVerifyTelActivity.this, R.string.please_input_img_verify_code);
            }else {
                // The SMS code is not checked on this screen; it travels with the number, captcha
                // key and image text to ForgetPwdSetPwdActivity. A null captchaInfo passes a null
                // key.
                startActivity(ForgetPwdSetPwdActivity.createIntent(this, tel, captchaInfo == null ? null : captchaInfo.getCodeKey(), str, trim));
            }

        }
    }

    @OnClick(R.id.tv_resend)
    public void resend(){
        //在倒计时没有执行的时候可以发送验证码
        if(remainingSeconds == countdownSeconds){
            // remainingSeconds equals countdownSeconds only when no countdown is running, so taps
            // during the countdown do nothing.
            sendVerifyCode();
        }
    }

    @Override
    protected void onDestroy() {
        //清除倒计时的handler
        countdownHandler.removeMessages(MSG_COUNTDOWN);
        // Pending ticks are dropped first so no queued tick updates tvResend after the activity is
        // destroyed.
        super.onDestroy();
    }
    @OnClick(R.id.iv_verify_code)
    public void verifyCode(){
        // Tapping the image fetches a fresh captcha; the old code key is replaced once the reply
        // lands.
        loadCaptcha();
    }

}
