/*
 * Takes a trimmed phone number and, if PhoneUtil accepts it, opens ForgetPwdVerifyTelActivity with
 * that number. A text watcher keeps the next button's selected state in step with whether the
 * field holds any non-blank text.
 */
package com.raltevex.bomi.ui.my;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.raltevex.bomi.R;
import com.raltevex.bomi.ui.base.BaseActivity;
import com.raltevex.bomi.util.PhoneUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import event.FinishEvent;
import app.util.ToastUtil;

/**
 * First step of the password reset: collects the phone number and passes it on. It stays open
 * until a FinishEvent arrives, which the last step posts after a successful reset.
 */
public class ForgetPwdActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.et_tel)
    EditText etTel;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forget_pwd;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        tvTitle.setText(getString(R.string.forget_pwd));
        setEventBusEnabled(true);
        addTelWatcher();
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread whatever thread posts it, so finish()
     * is called on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFinishEvent(FinishEvent event) {
        finish();
    }

    private void addTelWatcher() {
        etTel.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Because the text is trimmed, spaces alone count as empty and leave the button
                // unselected. The state is only visual: next() still runs and checks the number
                // itself.
                if (TextUtils.isEmpty(s.toString().trim())) {
                    tvNext.setSelected(false);
                } else {
                    tvNext.setSelected(true);
                }
            }
        });
    }

    @OnClick(R.id.iv_left)
    public void left() {
        finish();
    }

    @OnClick(R.id.tv_next)
    public void next() {
        // The same trimmed text is validated and forwarded, so surrounding spaces never reach the
        // next step. An invalid number only shows a toast and the screen stays open.
        String tel = etTel.getText().toString().trim();
        if (!PhoneUtil.isValidPhone(tel)) {
            ToastUtil.showToast(this, R.string.tel_error);
        } else {
            startActivity(ForgetPwdVerifyTelActivity.createIntent(this, tel));
        }
    }

}
