/*
 * Binds the fragment's list and swipe-layout fields to views under the given root, and unbind
 * clears them. unbind may run only once; a second call throws.
 */
package com.raltevex.bomi.ui.mid;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltevex.bomi.R;

public class LectureListFragment_ViewBinding implements Unbinder {
  private LectureListFragment target;

  @UiThread
  public LectureListFragment_ViewBinding(LectureListFragment target, View source) {
    this.target = target;

    // Both lookups throw if the layout lacks the id or holds a different view type.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LectureListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.swipeLayout = null;
  }
}
