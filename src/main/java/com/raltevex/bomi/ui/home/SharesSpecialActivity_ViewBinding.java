/*
 * Finds SharesSpecialActivity's title, swipe layout and two lists in the layout by id. Binding
 * fails with an error naming the field if any of them is missing or of the wrong type. Back-icon
 * taps go to left() through a debouncing listener. unbind runs once, clearing those fields and the
 * listener, and throws on a second call.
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

public class SharesSpecialActivity_ViewBinding implements Unbinder {
  private SharesSpecialActivity target;

  private View leftView;

  @UiThread
  public SharesSpecialActivity_ViewBinding(SharesSpecialActivity target) {
    // Searches the decor view, so the content view must already be in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SharesSpecialActivity_ViewBinding(final SharesSpecialActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.rvTeacher = Utils.findRequiredViewAsType(source, R.id.rv_teacher, "field 'rvTeacher'", RecyclerView.class);
    target.rvCourse = Utils.findRequiredViewAsType(source, R.id.rv_course, "field 'rvCourse'", RecyclerView.class);
    // Only the back icon's view is stored, because its listener is the one unbind has to remove.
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
    SharesSpecialActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so the guard above throws on any later call.
    this.target = null;

    target.tvTitle = null;
    target.swipeLayout = null;
    target.rvTeacher = null;
    target.rvCourse = null;

    leftView.setOnClickListener(null);
    leftView = null;
  }
}
