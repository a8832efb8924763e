/*
 * Links WalletActivity's fields and click handlers to its layout, and releases them on unbind.
 * Each required view is looked up from the source root. Views with a handler get a debounced
 * listener that calls right(), aliCheck(), wxCheck(), left() or confirm(), and each is kept in the
 * matching field of this class. unbind nulls the activity's fields, then detaches and drops those
 * five listeners.
 */
package com.raltevex.bomi.ui.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevex.bomi.R;

public class WalletActivity_ViewBinding implements Unbinder {
  private WalletActivity target;

  /**
   * Kept only so that unbind can remove the listener; the activity's own tvRight field is cleared
   * separately.
   */
  private View rightView;

  private View aliCheckView;

  private View wxCheckView;

  private View leftView;

  private View confirmView;

  @UiThread
  public WalletActivity_ViewBinding(WalletActivity target) {
    // The decor view is the search root, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalletActivity_ViewBinding(final WalletActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // A single lookup serves both the tvRight field and the right() click handler.
    View view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'right'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    rightView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap does not open two
    // record screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.right();
      }
    });
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
    target.tvPaymentAmount = Utils.findRequiredViewAsType(source, R.id.tv_payment_amount, "field 'tvPaymentAmount'", TextView.class);
    target.tvSowingCoin = Utils.findRequiredViewAsType(source, R.id.tv_sowing_coin, "field 'tvSowingCoin'", TextView.class);
    // The payment-choice images are both fields and click targets, because confirm reads the
    // selected state of ivAliCheck that these clicks set.
    view = Utils.findRequiredView(source, R.id.iv_ali_check, "field 'ivAliCheck' and method 'aliCheck'");
    target.ivAliCheck = Utils.castView(view, R.id.iv_ali_check, "field 'ivAliCheck'", ImageView.class);
    aliCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.aliCheck();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_wx_check, "field 'ivWxCheck' and method 'wxCheck'");
    target.ivWxCheck = Utils.castView(view, R.id.iv_wx_check, "field 'ivWxCheck'", ImageView.class);
    wxCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.wxCheck();
      }
    });
    // iv_left and tv_confirm are bound only for clicks; WalletActivity has no field for them.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'left'");
    leftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.left();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'confirm'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirm();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletActivity target = this.target;
    // Calling unbind twice throws, because the first call has set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvRight = null;
    target.rvList = null;
    target.etMoney = null;
    target.tvPaymentAmount = null;
    target.tvSowingCoin = null;
    target.ivAliCheck = null;
    target.ivWxCheck = null;

    // Detaching the listeners stops further clicks from reaching the cleared activity.
    rightView.setOnClickListener(null);
    rightView = null;
    aliCheckView.setOnClickListener(null);
    aliCheckView = null;
    wxCheckView.setOnClickListener(null);
    wxCheckView = null;
    leftView.setOnClickListener(null);
    leftView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
