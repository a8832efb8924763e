/*
 * Binds GoodsSpecialActivity's title, swipe layout, both lists and tip text to their views and
 * routes iv_left clicks to left(); unbind clears them all.
 */
package com.raltevex.bomi.ui.home;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevex.bomi.R;

public class GoodsSpecialActivity_ViewBinding implements Unbinder {
  private GoodsSpecialActivity target;

  private View viewLeft;

  @UiThread
  public GoodsSpecialActivity_ViewBinding(GoodsSpecialActivity target) {
    // The window's decor view is the search root when only the activity is given.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsSpecialActivity_ViewBinding(final GoodsSpecialActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.rvTeacher = Utils.findRequiredViewAsType(source, R.id.rv_teacher, "field 'rvTeacher'", RecyclerView.class);
    target.rvCourse = Utils.findRequiredViewAsType(source, R.id.rv_course, "field 'rvCourse'", RecyclerView.class);
    target.tvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tvOne'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'left'");
    viewLeft = view;
    // Rapid repeat taps are dropped, so left() runs once.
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
    GoodsSpecialActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.swipeLayout = null;
    target.rvTeacher = null;
    target.rvCourse = null;
    target.tvOne = null;

    // Removing the listener means the view no longer holds a reference to the activity.
    viewLeft.setOnClickListener(null);
    viewLeft = null;
  }
}
