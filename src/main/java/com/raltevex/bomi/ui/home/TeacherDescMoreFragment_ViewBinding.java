/*
 * Binds the fragment's rvList and swipeLayout from the inflated view in the constructor and clears
 * them in unbind. findRequiredViewAsType throws if either id is missing or has another type. The
 * stored fragment reference is nulled on the first unbind, so calling unbind a second time throws
 * IllegalStateException.
 */
package com.raltevex.bomi.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltevex.bomi.R;

public class TeacherDescMoreFragment_ViewBinding implements Unbinder {
  private TeacherDescMoreFragment fragment;

  @UiThread
  public TeacherDescMoreFragment_ViewBinding(TeacherDescMoreFragment fragment, View source) {
    this.fragment = fragment;

    fragment.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    fragment.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherDescMoreFragment fragment = this.fragment;
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    fragment.rvList = null;
    fragment.swipeLayout = null;
  }
}
