/*
 * Binds ForgetPwdSetPwdActivity's title and two password fields, and routes taps on the back arrow
 * and the complete button to left and complete. unbind clears the three fields and both listeners;
 * calling it again throws because target is already null.
 */
package com.raltevex.bomi.ui.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevex.bomi.R;

public class ForgetPwdSetPwdActivity_ViewBinding implements Unbinder {
  private ForgetPwdSetPwdActivity target;

  private View ivLeftView;

  private View tvCompleteView;

  @UiThread
  public ForgetPwdSetPwdActivity_ViewBinding(ForgetPwdSetPwdActivity target) {
    // Uses the activity window's decor view as the root, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPwdSetPwdActivity_ViewBinding(final ForgetPwdSetPwdActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Both password fields are required, so a layout missing either id fails here with the field
    // name in the message, not later in complete().
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    target.etResetPwd = Utils.findRequiredViewAsType(source, R.id.et_reset_pwd, "field 'etResetPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'left'");
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.left();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_complete, "method 'complete'");
    tvCompleteView = view;
    // Debouncing drops rapid repeat taps on complete, so a double tap does not send two reset
    // requests back to back.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.complete();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgetPwdSetPwdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.etPwd = null;
    target.etResetPwd = null;

    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    tvCompleteView.setOnClickListener(null);
    tvCompleteView = null;
  }
}
