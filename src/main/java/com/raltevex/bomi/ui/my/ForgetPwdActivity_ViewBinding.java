/*
 * Connects ForgetPwdActivity's title, next button and phone field to the layout, and routes taps
 * on the next button and back arrow to next and left. unbind nulls the three fields, removes both
 * click listeners and throws if it is called a second time.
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

public class ForgetPwdActivity_ViewBinding implements Unbinder {
  private ForgetPwdActivity target;

  private View tvNextView;

  private View ivLeftView;

  @UiThread
  public ForgetPwdActivity_ViewBinding(ForgetPwdActivity target) {
    // Uses the activity window's decor view as the search root, so the content view must be set
    // already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPwdActivity_ViewBinding(final ForgetPwdActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // tv_next is both a field, for the watcher's selected state, and a click target, so one lookup
    // fills the field and the view is also kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'next'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    tvNextView = view;
    // Debouncing drops rapid repeat taps, so one burst of taps on next starts the verify screen
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
    target.etTel = Utils.findRequiredViewAsType(source, R.id.et_tel, "field 'etTel'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'left'");
    ivLeftView = view;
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
    ForgetPwdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvNext = null;
    target.etTel = null;

    tvNextView.setOnClickListener(null);
    tvNextView = null;
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
  }
}
