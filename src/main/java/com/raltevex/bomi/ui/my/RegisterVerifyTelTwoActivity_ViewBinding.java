/*
 * Binds RegisterVerifyTelTwoActivity's eight view fields to views under source. It sets click
 * listeners on tv_next, iv_check, tv_resend, iv_verify_code, iv_left and tv_terms_of_use that call
 * next, check, resend, verifyCode, left and termsOfUser. Each listener is a
 * DebouncingOnClickListener, so a fast double tap triggers the method once. This matters for
 * resend, which would otherwise fire twice before the countdown starts. Each view with a listener
 * is stored in a field so that unbind can detach its listener. unbind also nulls every bound field
 * on the activity.
 */
package com.raltevex.bomi.ui.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevex.bomi.R;

public class RegisterVerifyTelTwoActivity_ViewBinding implements Unbinder {
    private RegisterVerifyTelTwoActivity target;

    private View viewCheck;
    private View viewResend;
    private View viewVerifyCode;
    private View viewNext;
    private View viewLeft;
    private View viewTermsOfUse;

    @UiThread
    public RegisterVerifyTelTwoActivity_ViewBinding(RegisterVerifyTelTwoActivity target) {
        // Uses the window's decor view as the root under which views are looked up.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RegisterVerifyTelTwoActivity_ViewBinding(final RegisterVerifyTelTwoActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // Views that both fill a field and take a click handler are looked up once with
        // findRequiredView and then cast, and the same View is saved for unbind.
        view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'next'");
        target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
        viewNext = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.next();
            }
        });
        target.etVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_verify_code, "field 'etVerifyCode'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_check, "field 'ivCheck' and method 'check'");
        target.ivCheck = Utils.castView(view, R.id.iv_check, "field 'ivCheck'", ImageView.class);
        viewCheck = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.check();
            }
        });
        target.tvTelTip = Utils.findRequiredViewAsType(source, R.id.tv_tel_tip, "field 'tvTelTip'", TextView.class);
        // The resend view is the same TextView the activity's countdown writes to, so its label
        // changes while it stays clickable.
        view = Utils.findRequiredView(source, R.id.tv_resend, "field 'tvResend' and method 'resend'");
        target.tvResend = Utils.castView(view, R.id.tv_resend, "field 'tvResend'", TextView.class);
        viewResend = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.resend();
            }
        });
        target.etImgVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_img_verify_code, "field 'etImgVerifyCode'", EditText.class);
        // Tapping the captcha image calls verifyCode, which reloads the captcha.
        view = Utils.findRequiredView(source, R.id.iv_verify_code, "field 'ivVerifyCode' and method 'verifyCode'");
        target.ivVerifyCode = Utils.castView(view, R.id.iv_verify_code, "field 'ivVerifyCode'", ImageView.class);
        viewVerifyCode = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.verifyCode();
            }
        });
        // iv_left and tv_terms_of_use have only click handlers and no fields on the activity.
        view = Utils.findRequiredView(source, R.id.iv_left, "method 'left'");
        viewLeft = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.left();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_terms_of_use, "method 'termsOfUser'");
        viewTermsOfUse = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.termsOfUser();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RegisterVerifyTelTwoActivity target = this.target;
        // target is cleared on the first unbind, so calling unbind twice throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvNext = null;
        target.etVerifyCode = null;
        target.ivCheck = null;
        target.tvTelTip = null;
        target.tvResend = null;
        target.etImgVerifyCode = null;
        target.ivVerifyCode = null;

        // Detaching each listener before dropping its reference stops the views from calling into
        // the activity after unbinding.
        viewNext.setOnClickListener(null);
        viewNext = null;
        viewCheck.setOnClickListener(null);
        viewCheck = null;
        viewResend.setOnClickListener(null);
        viewResend = null;
        viewVerifyCode.setOnClickListener(null);
        viewVerifyCode = null;
        viewLeft.setOnClickListener(null);
        viewLeft = null;
        viewTermsOfUse.setOnClickListener(null);
        viewTermsOfUse = null;
    }
}
