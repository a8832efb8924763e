/*
 * Connects VipActivity's annotated fields and click handlers to its layout, and releases them on
 * unbind. Where a view has both a field and a handler, one lookup serves both: the view is cast to
 * the field type, stored here and given a debounced listener that calls left(), right() or
 * vipConfirm(). unbind clears every field and detaches those three listeners.
 */
package com.raltevex.bomi.ui.my;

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
import com.raltevex.bomi.widget.RoundedImageView;

public class VipActivity_ViewBinding implements Unbinder {
  private VipActivity target;

  private View ivLeftView;

  private View tvRightView;

  private View confirmView;

  @UiThread
  public VipActivity_ViewBinding(VipActivity target) {
    // Searches from the decor view, so setContentView must have run before this constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VipActivity_ViewBinding(final VipActivity target, View source) {
    this.target = target;

    // The description strings name the field and the method, and they appear in the error Utils
    // raises if the id is missing from the layout.
    View view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'left'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.left();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'right'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.right();
      }
    });
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", RoundedImageView.class);
    target.memberLevel = Utils.findRequiredViewAsType(source, R.id.tv_member_level, "field 'memberLevel'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.ivTip = Utils.findRequiredViewAsType(source, R.id.iv_tip, "field 'ivTip'", ImageView.class);
    // iv_vip_confirm has no field on VipActivity; only its click is bound.
    view = Utils.findRequiredView(source, R.id.iv_vip_confirm, "method 'vipConfirm'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.vipConfirm();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VipActivity target = this.target;
    // Guards against a double unbind, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.ivAvatar = null;
    target.memberLevel = null;
    target.rvList = null;
    target.tvMoney = null;
    target.ivTip = null;

    // The listeners are removed so these views no longer hold the anonymous listeners that
    // reference the activity.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
