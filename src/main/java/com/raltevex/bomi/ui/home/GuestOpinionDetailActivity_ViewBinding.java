/*
 * Connects the activity's annotated fields and click methods to views in its layout. The
 * constructor looks up each required view in source, stores it in the activity's field and
 * attaches click listeners that call downUp, left and buyNow. The three clickable views are also
 * kept here so unbind can detach them. unbind clears every bound field and listener and may run
 * only once.
 */
package com.raltevex.bomi.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevex.bomi.R;

public class GuestOpinionDetailActivity_ViewBinding implements Unbinder {
  private GuestOpinionDetailActivity target;

  private View downUpView;

  private View leftView;

  private View buyNowView;

  @UiThread
  public GuestOpinionDetailActivity_ViewBinding(GuestOpinionDetailActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's window can be
    // bound.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuestOpinionDetailActivity_ViewBinding(GuestOpinionDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is required: a missing view, or one of another type, raises an error whose
    // message names the field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvNote = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'tvNote'", TextView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvTeacherIntroduceNote = Utils.findRequiredViewAsType(source, R.id.tv_teacher_introduce_note, "field 'tvTeacherIntroduceNote'", TextView.class);
    target.tvTeacherIntroduceName = Utils.findRequiredViewAsType(source, R.id.tv_teacher_introduce_name, "field 'tvTeacherIntroduceName'", TextView.class);
    target.rvValidDate = Utils.findRequiredViewAsType(source, R.id.rv_valid_date, "field 'rvValidDate'", RecyclerView.class);
    target.tvIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_introduce, "field 'tvIntroduce'", TextView.class);
    // iv_down_up is both a field and a click target, so it is found once, cast for the field and
    // reused for the listener.
    view = Utils.findRequiredView(source, R.id.iv_down_up, "field 'ivDownUp' and method 'downUp'");
    target.ivDownUp = Utils.castView(view, R.id.iv_down_up, "field 'ivDownUp'", ImageView.class);
    downUpView = view;
    // The debouncing listener filters out rapid repeated clicks before forwarding to the activity
    // method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.downUp();
      }
    });
    target.tvTeacherName = Utils.findRequiredViewAsType(source, R.id.tv_teacher_name, "field 'tvTeacherName'", TextView.class);
    target.tvTeacherIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_teacher_introduce, "field 'tvTeacherIntroduce'", TextView.class);
    target.tvStyleConcept = Utils.findRequiredViewAsType(source, R.id.tv_style_concept, "field 'tvStyleConcept'", TextView.class);
    target.tvKingRecord = Utils.findRequiredViewAsType(source, R.id.tv_king_record, "field 'tvKingRecord'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    // iv_left and tv_buy_now have no field in the activity, so each view is held only here for
    // unbind.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'left'");
    leftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.left();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_buy_now, "method 'buyNow'");
    buyNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buyNow();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GuestOpinionDetailActivity target = this.target;
    // A second unbind throws, because the first call sets target to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvName = null;
    target.tvNote = null;
    target.ivIcon = null;
    target.tvTeacherIntroduceNote = null;
    target.tvTeacherIntroduceName = null;
    target.rvValidDate = null;
    target.tvIntroduce = null;
    target.ivDownUp = null;
    target.tvTeacherName = null;
    target.tvTeacherIntroduce = null;
    target.tvStyleConcept = null;
    target.tvKingRecord = null;
    target.rvList = null;

    // Removing the listeners drops the views' references to the anonymous listener classes, which
    // hold the activity.
    downUpView.setOnClickListener(null);
    downUpView = null;
    leftView.setOnClickListener(null);
    leftView = null;
    buyNowView.setOnClickListener(null);
    buyNowView = null;
  }
}
