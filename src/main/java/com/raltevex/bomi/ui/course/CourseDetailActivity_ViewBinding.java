/*
 * Connects CourseDetailActivity's layout to its fields and click handlers. The constructor looks
 * up each required view under a root view, stores it on the activity, and wires five clickable
 * views to activity methods through debounced listeners. The clickable views are kept in this
 * object so unbind can later detach their listeners. unbind also nulls every bound field and may
 * run only once per binding.
 */
package com.raltevex.bomi.ui.course;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevex.bomi.R;

public class CourseDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private CourseDetailActivity target;

  /**
   * Held only so unbind can remove the click listener attached here; the same holds for the four
   * view fields below.
   */
  private View leftView;

  private View shareView;

  private View auditionView;

  private View collectionView;

  private View buyNowView;

  @UiThread
  public CourseDetailActivity_ViewBinding(CourseDetailActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseDetailActivity_ViewBinding(final CourseDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredView lookup throws if the id is missing from the layout, and the quoted
    // field or method name appears in the error message.
    target.root = Utils.findRequiredView(source, R.id.layout_root, "field 'root'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPreferentialPrice = Utils.findRequiredViewAsType(source, R.id.tv_preferential_price, "field 'tvPreferentialPrice'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'left'");
    leftView = view;
    // DebouncingOnClickListener ignores further clicks that arrive before the next frame after one
    // is handled, so a quick double tap calls left only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.left();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'share'");
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.share();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_audition, "method 'audition'");
    auditionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.audition();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_collection, "method 'collection'");
    collectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.collection();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_buy_now, "method 'buyNow'");
    buyNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.buyNow();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseDetailActivity target = this.target;
    // A second unbind fails fast here instead of touching the already cleared fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.tvTitle = null;
    target.ivIcon = null;
    target.tvName = null;
    target.tvPreferentialPrice = null;
    target.tvPrice = null;
    target.tabLayout = null;
    target.content = null;

    // Removing the listeners releases the anonymous listener objects, each of which captures the
    // activity.
    leftView.setOnClickListener(null);
    leftView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    auditionView.setOnClickListener(null);
    auditionView = null;
    collectionView.setOnClickListener(null);
    collectionView = null;
    buyNowView.setOnClickListener(null);
    buyNowView = null;
  }
}
