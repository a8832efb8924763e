/*
 * Binds NewsActivity's title, banner pager, indicator, tab strip and content pager to views in the
 * activity's decor view, and wires the back button to left() through a debouncing listener. unbind
 * nulls every bound field and detaches the click listener, so afterwards vpBanner is null, a case
 * that NewsActivity's onResume and onPause check for. A second unbind throws.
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

import com.viewpagerindicator.CirclePageIndicator;
import com.raltevex.bomi.R;
import com.raltevex.bomi.widget.autoScroll.AutoScrollViewPager;

public class NewsActivity_ViewBinding implements Unbinder {
  private NewsActivity target;

  private View leftView;

  @UiThread
  public NewsActivity_ViewBinding(NewsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewsActivity_ViewBinding(final NewsActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the found view has a different type, so the
    // layout must keep all five ids with these types.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.vpBanner = Utils.findRequiredViewAsType(source, R.id.vp_banner, "field 'vpBanner'", AutoScrollViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", CirclePageIndicator.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'left'");
    leftView = view;
    // The debouncing listener ignores a tap that arrives right after another was handled, so
    // left() does not run twice for one quick double tap.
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
    NewsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.vpBanner = null;
    target.indicator = null;
    target.tabLayout = null;
    target.content = null;

    leftView.setOnClickListener(null);
    leftView = null;
  }
}
