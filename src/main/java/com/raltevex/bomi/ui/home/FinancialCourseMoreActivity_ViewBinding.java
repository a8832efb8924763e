/*
 * Binds FinancialCourseMoreActivity's title, tab strip and pager fields to their views and routes
 * clicks on iv_left to left(); unbind clears the fields and that listener. There is no base
 * binding to call, so the class implements Unbinder directly.
 */
package com.raltevex.bomi.ui.home;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevex.bomi.R;

public class FinancialCourseMoreActivity_ViewBinding implements Unbinder {
  private FinancialCourseMoreActivity target;

  private View viewLeft;

  @UiThread
  public FinancialCourseMoreActivity_ViewBinding(FinancialCourseMoreActivity target) {
    // Searches the window's decor view when no other root is given.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FinancialCourseMoreActivity_ViewBinding(final FinancialCourseMoreActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", ViewPager.class);
    // iv_left is only a click target, not a field, so its view is held in viewLeft for unbind.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'left'");
    viewLeft = view;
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
    FinancialCourseMoreActivity target = this.target;
    // A second unbind throws, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tabs = null;
    target.content = null;

    viewLeft.setOnClickListener(null);
    viewLeft = null;
  }
}
