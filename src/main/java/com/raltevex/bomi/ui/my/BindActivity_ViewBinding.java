/*
 * Binds BindActivity's eleven view fields and six click handlers to views found under a root, and
 * clears them all on unbind. Each view that gets a listener is also kept in a private field so
 * unbind can detach it, and target doubles as the flag for whether binding is still active.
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

public class BindActivity_ViewBinding implements Unbinder {
  private BindActivity target;

  /**
   * Views with click listeners, held only so unbind can remove those listeners.
   */
  private View ivVerifyCodeView;

  private View tvResendView;

  private View ivLeftView;

  private View tvConfirmView;

  private View layoutUnRegisterView;

  private View layoutHaveRegisterView;

  @UiThread
  public BindActivity_ViewBinding(BindActivity target) {
    // Searches from the decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindActivity_ViewBinding(final BindActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails immediately if the id is missing or the view has the wrong type;
    // the quoted text names the member in the error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etTel = Utils.findRequiredViewAsType(source, R.id.et_tel, "field 'etTel'", EditText.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    target.etImgVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_img_verify_code, "field 'etImgVerifyCode'", EditText.class);
    // The captcha image is both a field and a click target, so it is found once, cast for the
    // field, and the same view gets the listener.
    view = Utils.findRequiredView(source, R.id.iv_verify_code, "field 'ivVerifyCode' and method 'verifyCode'");
    target.ivVerifyCode = Utils.castView(view, R.id.iv_verify_code, "field 'ivVerifyCode'", ImageView.class);
    ivVerifyCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Tapping the captcha image fetches a new one through verifyCode.
        target.verifyCode();
      }
    });
    target.etVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_verify_code, "field 'etVerifyCode'", EditText.class);
    // The resend text is handled the same way: it is bound as a field and also triggers resend on
    // click.
    view = Utils.findRequiredView(source, R.id.tv_resend, "field 'tvResend' and method 'resend'");
    target.tvResend = Utils.castView(view, R.id.tv_resend, "field 'tvResend'", TextView.class);
    tvResendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.resend();
      }
    });
    target.ivUnRegister = Utils.findRequiredViewAsType(source, R.id.iv_un_register, "field 'ivUnRegister'", ImageView.class);
    target.ivHaveRegister = Utils.findRequiredViewAsType(source, R.id.iv_have_register, "field 'ivHaveRegister'", ImageView.class);
    // The two code rows are bound as plain View, since the activity only changes their visibility.
    target.layoutImgVerifyCode = Utils.findRequiredView(source, R.id.layout_img_verify_code, "field 'layoutImgVerifyCode'");
    target.layoutVerifyCode = Utils.findRequiredView(source, R.id.layout_verify_code, "field 'layoutVerifyCode'");
    // The back arrow, confirm button and both mode layouts are click targets only, so they have no
    // field on the activity.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'left'");
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.left();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'confirm'");
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirm();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_un_register, "method 'unRegister'");
    layoutUnRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.unRegister();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_have_register, "method 'haveRegister'");
    layoutHaveRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.haveRegister();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BindActivity target = this.target;
    // Calling unbind a second time fails here, before any cleared field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so no activity code may use them afterward.
    target.tvTitle = null;
    target.etTel = null;
    target.etPwd = null;
    target.etImgVerifyCode = null;
    target.ivVerifyCode = null;
    target.etVerifyCode = null;
    target.tvResend = null;
    target.ivUnRegister = null;
    target.ivHaveRegister = null;
    target.layoutImgVerifyCode = null;
    target.layoutVerifyCode = null;

    // Removing the listeners means the views no longer reach the activity through their click
    // callbacks.
    ivVerifyCodeView.setOnClickListener(null);
    ivVerifyCodeView = null;
    tvResendView.setOnClickListener(null);
    tvResendView = null;
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
    layoutUnRegisterView.setOnClickListener(null);
    layoutUnRegisterView = null;
    layoutHaveRegisterView.setOnClickListener(null);
    layoutHaveRegisterView = null;
  }
}
