/*
 * Binds LectureActivity's title, tab strip and pager fields to views from its layout and sends
 * back-button clicks to left(). unbind undoes both and may run only once.
 */
package com.raltevex.bomi.ui.mid;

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

public class LectureActivity_ViewBinding implements Unbinder {
  private LectureActivity target;

  private View leftView;

  @UiThread
  public LectureActivity_ViewBinding(LectureActivity target) {
    // Searches from the window's decor view, so every view is looked up within the activity's own
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LectureActivity_ViewBinding(final LectureActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has a different type, so the layout must
    // keep these ids.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'left'");
    leftView = view;
    // The debouncing listener ignores a tap that arrives right after another, so a quick double
    // tap calls left() once.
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
    LectureActivity target = this.target;
    // target is cleared on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tabLayout = null;
    target.content = null;

    leftView.setOnClickListener(null);
    leftView = null;
  }
}
