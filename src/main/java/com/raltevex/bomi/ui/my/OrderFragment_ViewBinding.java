/*
 * Binds OrderFragment's list, refresh layout, bottom bar and select-all label from the given
 * source view, and routes clicks on the select-all label to allSelect() and on the delete view to
 * del(). The two clickable views are kept so unbind can drop their listeners. unbind nulls the
 * fragment's four fields and throws if called again.
 */
package com.raltevex.bomi.ui.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevex.bomi.R;

public class OrderFragment_ViewBinding implements Unbinder {
  private OrderFragment target;

  private View tvAllSelectView;

  private View tvDelView;

  /**
   * Every id must exist in source with the expected view class, or construction throws with the
   * quoted description naming the field or method involved.
   */
  @UiThread
  public OrderFragment_ViewBinding(final OrderFragment target, View source) {
    this.target = target;

    View view;
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.layoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'layoutBottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_all_select, "field 'tvAllSelect' and method 'allSelect'");
    target.tvAllSelect = Utils.castView(view, R.id.tv_all_select, "field 'tvAllSelect'", TextView.class);
    tvAllSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.allSelect();
      }
    });
    // The delete view has no field on the fragment, so tvDelView is the only reference used to
    // unbind it.
    view = Utils.findRequiredView(source, R.id.tv_del, "method 'del'");
    tvDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.del();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderFragment target = this.target;
    // Repeat calls throw because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.swipeLayout = null;
    target.layoutBottom = null;
    target.tvAllSelect = null;

    tvAllSelectView.setOnClickListener(null);
    tvAllSelectView = null;
    tvDelView.setOnClickListener(null);
    tvDelView = null;
  }
}
