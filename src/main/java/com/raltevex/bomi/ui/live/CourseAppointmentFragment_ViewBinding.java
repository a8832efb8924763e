/*
 * Wires CourseAppointmentFragment's views and the five week-tab click handlers when constructed,
 * and undoes both on unbind. Each week tab is looked up once and stored as the fragment's TextView
 * field. It is also kept in a weekNView field so unbind can detach its listener. Every view is
 * required: a missing id or a wrong type makes the constructor throw. unbind may run only once; a
 * second call throws IllegalStateException.
 */
package com.raltevex.bomi.ui.live;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevex.bomi.R;

public class CourseAppointmentFragment_ViewBinding implements Unbinder {
  private CourseAppointmentFragment target;

  /**
   * Kept only so unbind can remove the click listener set on this tab; week2View to week5View do
   * the same for their tabs.
   */
  private View week1View;

  private View week2View;

  private View week3View;

  private View week4View;

  private View week5View;

  @UiThread
  public CourseAppointmentFragment_ViewBinding(final CourseAppointmentFragment target, View source) {
    this.target = target;

    View view;
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    // The description names both the field and the method because one view supplies both. It
    // appears in the exception thrown when the view is missing.
    view = Utils.findRequiredView(source, R.id.tv_week1, "field 'tvWeek1' and method 'week1'");
    target.tvWeek1 = Utils.castView(view, R.id.tv_week1, "field 'tvWeek1'", TextView.class);
    week1View = view;
    // The listener forwards each click to week1 through doClick; the other four tabs repeat this
    // pattern with their own methods.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.week1();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_week2, "field 'tvWeek2' and method 'week2'");
    target.tvWeek2 = Utils.castView(view, R.id.tv_week2, "field 'tvWeek2'", TextView.class);
    week2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.week2();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_week3, "field 'tvWeek3' and method 'week3'");
    target.tvWeek3 = Utils.castView(view, R.id.tv_week3, "field 'tvWeek3'", TextView.class);
    week3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.week3();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_week4, "field 'tvWeek4' and method 'week4'");
    target.tvWeek4 = Utils.castView(view, R.id.tv_week4, "field 'tvWeek4'", TextView.class);
    week4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.week4();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_week5, "field 'tvWeek5' and method 'week5'");
    target.tvWeek5 = Utils.castView(view, R.id.tv_week5, "field 'tvWeek5'", TextView.class);
    week5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.week5();
      }
    });
    // This is the only bound view besides rvList without a click handler, so it needs no saved
    // view for unbind.
    target.tvLiveChannelPeriod = Utils.findRequiredViewAsType(source, R.id.tv_live_channel_period, "field 'tvLiveChannelPeriod'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseAppointmentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.tvWeek1 = null;
    target.tvWeek2 = null;
    target.tvWeek3 = null;
    target.tvWeek4 = null;
    target.tvWeek5 = null;
    target.tvLiveChannelPeriod = null;

    // The anonymous listeners capture target, so removing them stops the views from keeping the
    // fragment reachable after unbind.
    week1View.setOnClickListener(null);
    week1View = null;
    week2View.setOnClickListener(null);
    week2View = null;
    week3View.setOnClickListener(null);
    week3View = null;
    week4View.setOnClickListener(null);
    week4View = null;
    week5View.setOnClickListener(null);
    week5View = null;
  }
}
