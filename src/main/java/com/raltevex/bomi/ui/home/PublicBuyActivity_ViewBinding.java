/*
 * Connects PublicBuyActivity's annotated fields and click methods to the views of its layout, and
 * undoes that link on unbind. The constructor looks up each view by id in the given root and casts
 * it to the field type. For clickable views it keeps the view and attaches a debouncing listener
 * that calls the activity's method. unbind clears the activity fields and the listeners in one
 * pass and may run only once.
 */
package com.raltevex.bomi.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevex.bomi.R;

public class PublicBuyActivity_ViewBinding implements Unbinder {
  private PublicBuyActivity target;

  private View leftView;
  private View aliCheckView;
  private View wxCheckView;
  private View payView;

  @UiThread
  public PublicBuyActivity_ViewBinding(PublicBuyActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublicBuyActivity_ViewBinding(final PublicBuyActivity target, View source) {
    this.target = target;

    View view;
    // Throws an exception naming the field and the method if the layout has no iv_left, so ivLeft
    // is never left null.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'left'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    leftView = view;
    // Butter Knife's debouncing listener ignores further clicks until the current one has been
    // handled on the main thread, so a fast double tap calls left() only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.left();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_ali_check, "field 'ivAliCheck' and method 'aliCheck'");
    target.ivAliCheck = Utils.castView(view, R.id.iv_ali_check, "field 'ivAliCheck'", ImageView.class);
    aliCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.aliCheck();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_wx_check, "field 'ivWxCheck' and method 'wxCheck'");
    target.ivWxCheck = Utils.castView(view, R.id.iv_wx_check, "field 'ivWxCheck'", ImageView.class);
    wxCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.wxCheck();
      }
    });
    // tv_pay has no field in the activity. Its view is kept only so unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_pay, "method 'pay'");
    payView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.pay();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PublicBuyActivity target = this.target;
    // A second unbind throws rather than passing silently, because the first one set target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.tvAmount = null;
    target.ivAliCheck = null;
    target.ivWxCheck = null;

    // The listeners are removed so these views no longer hold a reference back to the activity.
    leftView.setOnClickListener(null);
    leftView = null;
    aliCheckView.setOnClickListener(null);
    aliCheckView = null;
    wxCheckView.setOnClickListener(null);
    wxCheckView = null;
    payView.setOnClickListener(null);
    payView = null;
  }
}
