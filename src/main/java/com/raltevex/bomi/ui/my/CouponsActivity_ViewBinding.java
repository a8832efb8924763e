/*
 * Attaches CouponsActivity's title field and back-arrow handler to views in its layout and
 * releases them on unbind. The arrow view is held in leftView only so unbind can clear its
 * listener afterward.
 */
package com.raltevex.bomi.ui.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevex.bomi.R;

public class CouponsActivity_ViewBinding implements Unbinder {
  private CouponsActivity target;

  private View leftView;

  @UiThread
  public CouponsActivity_ViewBinding(CouponsActivity target) {
    // Looks views up under the window's decor view, which works only once the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CouponsActivity_ViewBinding(final CouponsActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'left'");
    leftView = view;
    // The debouncing listener drops quick repeated taps, so one burst of taps calls left() once.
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
    CouponsActivity target = this.target;
    // Rejects a second unbind, since target is null after the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;

    leftView.setOnClickListener(null);
    leftView = null;
  }
}
