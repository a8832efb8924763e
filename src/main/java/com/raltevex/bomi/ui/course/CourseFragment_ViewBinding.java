/*
 * Binds CourseFragment's two text views, tab layout and view pager from the given view onto the
 * fragment's fields. unbind clears them again and throws if it is called a second time.
 */
package com.raltevex.bomi.ui.course;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltevex.bomi.R;

public class CourseFragment_ViewBinding implements Unbinder {
  private CourseFragment target;

  @UiThread
  public CourseFragment_ViewBinding(CourseFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or the view found has a different
    // type.
    target.tvLivePlatform = Utils.findRequiredViewAsType(source, R.id.tv_live_platform, "field 'tvLivePlatform'", TextView.class);
    target.tvFinancialClass = Utils.findRequiredViewAsType(source, R.id.tv_financial_class, "field 'tvFinancialClass'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what lets a repeated call be detected.
    this.target = null;

    target.tvLivePlatform = null;
    target.tvFinancialClass = null;
    target.tabLayout = null;
    target.content = null;
  }
}
