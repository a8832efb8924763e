/*
 * First registration step. It collects a phone number and opens RegisterVerifyTelTwoActivity with
 * the trimmed number once consent is checked and PhoneUtil.isValidPhone accepts it. A text watcher
 * marks the next button selected whenever the field has non-blank text. This is visual only,
 * because next() runs its own checks whatever the button state. The activity listens on the event
 * bus and finishes on any FinishEvent, so a later step can close it.
 */
package com.raltevex.bomi.ui.my;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import event.FinishEvent;
import app.util.ToastUtil;

import butterknife.BindView;
import butterknife.OnClick;

import com.raltevex.bomi.R;
import com.raltevex.bomi.ui.base.BaseActivity;
import com.raltevex.bomi.util.PhoneUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RegisterVerifyTelActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.et_tel)
    EditText etTel;
    @BindView(R.id.iv_check)
    ImageView ivCheck;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register_verify_tel;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        tvTitle.setText(getString(R.string.verify_tel));
        // Registering with the event bus is what lets onFinishEvent receive FinishEvent.
        setEventBusEnabled(true);
        bindTelWatcher();
        // Consent starts checked; check() toggles it.
        ivCheck.setSelected(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFinishEvent(FinishEvent event) {
        finish();
    }

    private void bindTelWatcher() {
        etTel.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
            @Override
            public void afterTextChanged(Editable s) {
                // Whitespace-only input counts as empty. For example, "  " trims to "" and leaves
                // next unselected.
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
        // Consent is checked before the number, so an unchecked box reports only the consent
        // message.
        if (!ivCheck.isSelected()) {
            ToastUtil.showToast(this, R.string.please_check_the_consent_clause);
        } else {
            String tel = etTel.getText().toString().trim();
            if (!PhoneUtil.isValidPhone(tel)) {
                ToastUtil.showToast(this, R.string.tel_error);
            } else {
                // The number passed on is the trimmed text that was just validated.
                startActivity(RegisterVerifyTelTwoActivity.newIntent(this, tel));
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
}
