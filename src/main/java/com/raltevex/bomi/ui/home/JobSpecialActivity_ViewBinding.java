/*
 * Connects a JobSpecialActivity to its views. The constructor looks up each required view under
 * the given root and assigns it to the matching field, then attaches a click listener to the back
 * icon that calls left(). unbind reverses this by clearing the fields and the listener, and it may
 * run only once per binding.
 */
package com.raltevex.bomi.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevex.bomi.R;

public class JobSpecialActivity_ViewBinding implements Unbinder {
  private JobSpecialActivity target;

  private View leftView;

  @UiThread
  public JobSpecialActivity_ViewBinding(JobSpecialActivity target) {
    // The window's decor view is the root, so every id is looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JobSpecialActivity_ViewBinding(final JobSpecialActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field when the id is missing or the view has
    // another type, so the layout must contain all of these ids.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.rvTeacher = Utils.findRequiredViewAsType(source, R.id.rv_teacher, "field 'rvTeacher'", RecyclerView.class);
    target.rvCourse = Utils.findRequiredViewAsType(source, R.id.rv_course, "field 'rvCourse'", RecyclerView.class);
    target.tvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tvOne'", TextView.class);
    target.tvTwo = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tvTwo'", TextView.class);
    target.tvThree = Utils.findRequiredViewAsType(source, R.id.tv_three, "field 'tvThree'", TextView.class);
    target.tvHour = Utils.findRequiredViewAsType(source, R.id.tv_hour, "field 'tvHour'", TextView.class);
    target.tvFive = Utils.findRequiredViewAsType(source, R.id.tv_five, "field 'tvFive'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'left'");
    // Kept so that unbind can remove the listener later.
    leftView = view;
    // The debouncing listener skips clicks that come too quickly after one it has already handled,
    // so a double tap calls left() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.left();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    JobSpecialActivity target = this.target;
    // target also serves as the bound flag: null means unbind has already run, so a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding its views after unbinding. Any use of
    // them afterwards sees null.
    target.tvTitle = null;
    target.swipeLayout = null;
    target.rvTeacher = null;
    target.rvCourse = null;
    target.tvOne = null;
    target.tvTwo = null;
    target.tvThree = null;
    target.tvHour = null;
    target.tvFive = null;

    leftView.setOnClickListener(null);
    leftView = null;
  }
}
