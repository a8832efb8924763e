/*
 * Binds BomiCoinFragment's list and swipe layout from the view passed in, and nulls both on
 * unbind. There is no single-argument constructor, so the caller must supply the fragment's
 * inflated root. No listeners are attached, so unbind only clears the two fields, and calling it a
 * second time throws.
 */
package com.raltevex.bomi.ui.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltevex.bomi.R;

public class BomiCoinFragment_ViewBinding implements Unbinder {
  private BomiCoinFragment target;

  @UiThread
  public BomiCoinFragment_ViewBinding(BomiCoinFragment target, View source) {
    this.target = target;

    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BomiCoinFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.swipeLayout = null;
  }
}
