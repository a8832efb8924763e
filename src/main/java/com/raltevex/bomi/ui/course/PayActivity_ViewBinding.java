/*
 * Binds PayActivity's views by resource id and attaches click handlers that call right, play,
 * aliCheck, wxCheck and left on the activity. The constructor stores each found view in the
 * activity's fields, and it keeps each clickable view in this object's own fields so that unbind
 * can later detach its listener. unbind clears both sets of fields and may be called only once.
 */
package com.raltevex.bomi.ui.course;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevex.bomi.R;

public class PayActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; unbind checks it to detect a repeated call.
   */
  private PayActivity target;

  private View tvRightView;

  private View tvPlayView;

  private View aliCheckView;

  private View wxCheckView;

  private View leftView;

  @UiThread
  public PayActivity_ViewBinding(PayActivity target) {
    // Uses the window's decor view as the search root, so every required id must be present in the
    // activity's inflated layout or the lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayActivity_ViewBinding(final PayActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Looked up once as a plain View so the same instance both fills tvRight and receives the
    // click listener; castView throws if that view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'right'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    // DebouncingOnClickListener ignores repeat clicks that come within a short window, so rapid
    // taps do not call right several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.right();
      }
    });
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvCourseName = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'tvCourseName'", TextView.class);
    target.tvNote = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'tvNote'", TextView.class);
    target.tvPreferentialPrice = Utils.findRequiredViewAsType(source, R.id.tv_preferential_price, "field 'tvPreferentialPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_play, "field 'tvPlay' and method 'play'");
    target.tvPlay = Utils.castView(view, R.id.tv_play, "field 'tvPlay'", TextView.class);
    tvPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.play();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_ali_check, "field 'ivAliCheck' and method 'aliCheck'");
    target.ivAliCheck = Utils.castView(view, R.id.iv_ali_check, "field 'ivAliCheck'", ImageView.class);
    aliCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.aliCheck();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_wx_check, "field 'ivWxCheck' and method 'wxCheck'");
    target.ivWxCheck = Utils.castView(view, R.id.iv_wx_check, "field 'ivWxCheck'", ImageView.class);
    wxCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.wxCheck();
      }
    });
    // iv_left has no field in the activity; only its click handler and the saved view for unbind
    // are kept.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'left'");
    leftView = view;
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
    PayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvRight = null;
    target.ivIcon = null;
    target.tvCourseName = null;
    target.tvNote = null;
    target.tvPreferentialPrice = null;
    target.tvPlay = null;
    target.ivAliCheck = null;
    target.ivWxCheck = null;

    // Removing the listeners stops the views from holding the anonymous handlers, which in turn
    // hold the activity.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    tvPlayView.setOnClickListener(null);
    tvPlayView = null;
    aliCheckView.setOnClickListener(null);
    aliCheckView = null;
    wxCheckView.setOnClickListener(null);
    wxCheckView = null;
    leftView.setOnClickListener(null);
    leftView = null;
  }
}
