/*
 * Wires DoNotDisturbActivity to its layout. The constructor looks up each bound view by id, stores
 * it in the activity's field and attaches listeners that call the activity's handlers; unbind
 * undoes both. The constructor must run before the activity reads any bound field. unbind may run
 * only once, because a second call finds target null and throws.
 */
package com.raltevex.bomi.ui.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevex.bomi.R;

public class DoNotDisturbActivity_ViewBinding implements Unbinder {
  private DoNotDisturbActivity target;

  /**
   * Views that carry listeners are kept here so unbind can detach them; iv_left has no field in
   * the activity, so this is its only reference.
   */
  private View ivLeftView;

  private View switchDisturbView;

  private View tvStartTimeView;

  private View tvEndTimeView;

  @UiThread
  public DoNotDisturbActivity_ViewBinding(DoNotDisturbActivity target) {
    // With no explicit root, views are searched in the activity window's decor view, so the
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DoNotDisturbActivity_ViewBinding(final DoNotDisturbActivity target, View source) {
    this.target = target;

    View view;
    // A missing id throws at bind time, with the quoted field or method name in the message,
    // instead of leaving a null field for later.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.switch_disturb, "field 'switchDisturb' and method 'setSwitchDisturb'");
    target.switchDisturb = Utils.castView(view, R.id.switch_disturb, "field 'switchDisturb'", Switch.class);
    switchDisturbView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.setSwitchDisturb(p0, p1);
      }
    });
    target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'startTime'");
    target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    tvStartTimeView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap opens one picker rather
    // than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startTime();
      }
    });
    target.layoutStartTime = Utils.findRequiredViewAsType(source, R.id.layout_start_time, "field 'layoutStartTime'", LinearLayout.class);
    target.line2 = Utils.findRequiredView(source, R.id.line2, "field 'line2'");
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'endTime'");
    target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    tvEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.endTime();
      }
    });
    target.layoutEndTime = Utils.findRequiredViewAsType(source, R.id.layout_end_time, "field 'layoutEndTime'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'left'");
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.left();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DoNotDisturbActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.switchDisturb = null;
    target.line1 = null;
    target.tvStartTime = null;
    target.layoutStartTime = null;
    target.line2 = null;
    target.tvEndTime = null;
    target.layoutEndTime = null;

    ((CompoundButton) switchDisturbView).setOnCheckedChangeListener(null);
    switchDisturbView = null;
    tvStartTimeView.setOnClickListener(null);
    tvStartTimeView = null;
    tvEndTimeView.setOnClickListener(null);
    tvEndTimeView = null;
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
  }
}
