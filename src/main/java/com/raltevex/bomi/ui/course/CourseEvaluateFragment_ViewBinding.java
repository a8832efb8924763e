/*
 * Binds CourseEvaluateFragment's list, refresh layout, send container and input field from the
 * given view. Clicks on the send button are routed to the fragment's send method through a
 * debounced listener. The send view is kept so unbind can detach that listener; unbind also nulls
 * the bound fields and can run only once.
 */
package com.raltevex.bomi.ui.course;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevex.bomi.R;

public class CourseEvaluateFragment_ViewBinding implements Unbinder {
  private CourseEvaluateFragment target;

  private View sendView;

  @UiThread
  public CourseEvaluateFragment_ViewBinding(final CourseEvaluateFragment target, View source) {
    this.target = target;

    View view;
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    // layoutSend needs no type check, since the fragment only toggles its visibility.
    target.layoutSend = Utils.findRequiredView(source, R.id.layout_send, "field 'layoutSend'");
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_send, "method 'send'");
    sendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.send();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseEvaluateFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.swipeLayout = null;
    target.layoutSend = null;
    target.etContent = null;

    // Removing the listener frees the anonymous listener object, which captures the fragment.
    sendView.setOnClickListener(null);
    sendView = null;
  }
}
