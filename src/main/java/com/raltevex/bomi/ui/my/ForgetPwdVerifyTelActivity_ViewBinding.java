/*
 * ButterKnife binding for ForgetPwdVerifyTelActivity. The constructor looks up each required view
 * under the given root, stores it in the activity's fields, and attaches debouncing click
 * listeners that call next, resend, verifyCode and left. Views that carry a listener are also kept
 * here so unbind can detach them. unbind must run at most once: it clears the activity's view
 * fields, removes the four listeners and drops its own references, and a second call throws
 * IllegalStateException.
 */
package com.raltevex.bomi.ui.my;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevex.bomi.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;

public class ForgetPwdVerifyTelActivity_ViewBinding implements Unbinder {
  private ForgetPwdVerifyTelActivity target;

  private View nextView;

  private View resendView;

  private View captchaView;

  private View leftView;

  @UiThread
  public ForgetPwdVerifyTelActivity_ViewBinding(ForgetPwdVerifyTelActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPwdVerifyTelActivity_ViewBinding(final ForgetPwdVerifyTelActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The description string becomes part of the error message if tv_next is missing from the
    // layout; it names both the field and the method bound to it.
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'next'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    nextView = view;
    // The debouncing listener drops extra clicks that arrive before the first is handled, which
    // helps keep next() from starting the set-password screen twice on a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
    target.etVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_verify_code, "field 'etVerifyCode'", EditText.class);
    target.tvTelTip = Utils.findRequiredViewAsType(source, R.id.tv_tel_tip, "field 'tvTelTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_resend, "field 'tvResend' and method 'resend'");
    target.tvResend = Utils.castView(view, R.id.tv_resend, "field 'tvResend'", TextView.class);
    resendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.resend();
      }
    });
    target.etImgVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_img_verify_code, "field 'etImgVerifyCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_verify_code, "field 'ivVerifyCode' and method 'verifyCode'");
    target.ivVerifyCode = Utils.castView(view, R.id.iv_verify_code, "field 'ivVerifyCode'", ImageView.class);
    captchaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.verifyCode();
      }
    });
    // iv_left has no field in the activity; it is looked up only to attach the click handler for
    // left().
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'left'");
    leftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.left();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgetPwdVerifyTelActivity target = this.target;
    // Clearing target first makes a repeated call fail fast instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvNext = null;
    target.etVerifyCode = null;
    target.tvTelTip = null;
    target.tvResend = null;
    target.etImgVerifyCode = null;
    target.ivVerifyCode = null;

    // Listeners are removed so the views no longer reach the activity through them.
    nextView.setOnClickListener(null);
    nextView = null;
    resendView.setOnClickListener(null);
    resendView = null;
    captchaView.setOnClickListener(null);
    captchaView = null;
    leftView.setOnClickListener(null);
    leftView = null;
  }
}
