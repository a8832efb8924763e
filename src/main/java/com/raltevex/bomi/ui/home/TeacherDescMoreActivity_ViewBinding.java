/*
 * Assigns TeacherDescMoreActivity's title, tab layout and pager from the layout by id, and routes
 * back-icon taps to left() through a debouncing listener. A required view that is missing or of
 * another type fails binding at once, with the field named in the error. unbind clears the fields
 * and the listener once and throws if it is repeated.
 */
package com.raltevex.bomi.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevex.bomi.R;

public class TeacherDescMoreActivity_ViewBinding implements Unbinder {
  private TeacherDescMoreActivity target;

  private View leftView;

  @UiThread
  public TeacherDescMoreActivity_ViewBinding(TeacherDescMoreActivity target) {
    // Binds against the decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeacherDescMoreActivity_ViewBinding(final TeacherDescMoreActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", ViewPager.class);
    // The back icon has no field in the activity; its view is kept only for unbind.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'left'");
    leftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.left();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherDescMoreActivity target = this.target;
    // A null target means an earlier unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tabLayout = null;
    target.content = null;

    leftView.setOnClickListener(null);
    leftView = null;
  }
}
