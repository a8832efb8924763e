/*
 * Wires ExchangeSpecialActivity's title, swipe layout and two RecyclerViews into its fields from a
 * source view. It sets a debouncing listener on the left icon that calls left. The list and
 * refresh listeners are set by the activity itself. unbind nulls the four fields, removes the
 * listener and throws if called again.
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

public class ExchangeSpecialActivity_ViewBinding implements Unbinder {
  private ExchangeSpecialActivity target;

  private View leftView;

  @UiThread
  public ExchangeSpecialActivity_ViewBinding(ExchangeSpecialActivity target) {
    // Looks views up under the window's decor view, so the activity's layout must already be
    // inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExchangeSpecialActivity_ViewBinding(final ExchangeSpecialActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // findRequiredViewAsType fails when an id is missing or names a view of another type, so the
    // layout must contain all four views.
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.rvTeacher = Utils.findRequiredViewAsType(source, R.id.rv_teacher, "field 'rvTeacher'", RecyclerView.class);
    target.rvCourse = Utils.findRequiredViewAsType(source, R.id.rv_course, "field 'rvCourse'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'left'");
    leftView = view;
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
    // Nulling target before clearing fields turns a repeated unbind into an immediate
    // IllegalStateException.
    ExchangeSpecialActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.swipeLayout = null;
    target.rvTeacher = null;
    target.rvCourse = null;

    leftView.setOnClickListener(null);
    leftView = null;
  }
}
