/*
 * Binds ModifyPersonalInfoActivity's title, right-hand action and content views from a root view.
 * Clicks on the right action, the content field and the left icon go to the activity's right(),
 * content() and left() methods. The constructor must run on the UI thread after the layout is
 * inflated. unbind() then clears every field and listener it set, and may be called only once.
 */
package com.raltevex.bomi.ui.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevex.bomi.R;
import com.raltevex.bomi.widget.edittext.CleanableEditText;

public class ModifyPersonalInfoActivity_ViewBinding implements Unbinder {
  private ModifyPersonalInfoActivity target;

  private View viewTvRight;

  private View viewEtContent;

  private View viewIvLeft;

  @UiThread
  public ModifyPersonalInfoActivity_ViewBinding(ModifyPersonalInfoActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyPersonalInfoActivity_ViewBinding(final ModifyPersonalInfoActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Each required lookup throws if the id is absent from the layout, so a missing view fails at
    // bind time rather than as a later null.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'right'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    viewTvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.right();
      }
    });
    view = Utils.findRequiredView(source, R.id.et_content, "field 'etContent' and method 'content'");
    target.etContent = Utils.castView(view, R.id.et_content, "field 'etContent'", CleanableEditText.class);
    viewEtContent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.content();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'left'");
    viewIvLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.left();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyPersonalInfoActivity target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvRight = null;
    target.etContent = null;

    viewTvRight.setOnClickListener(null);
    viewTvRight = null;
    viewEtContent.setOnClickListener(null);
    viewEtContent = null;
    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
  }
}
