/*
 * Wires BannerActivity's views from a source view. It stores the left icon and the title in the
 * activity's fields. It sets debouncing listeners on the left icon, buy-now and consult views that
 * call left, buyNow and consult. unbind clears the two fields and all three listeners and refuses
 * a second call.
 */
package com.raltevex.bomi.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevex.bomi.R;

public class BannerActivity_ViewBinding implements Unbinder {
  private BannerActivity target;

  private View leftView;

  private View buyNowView;

  private View consultView;

  @UiThread
  public BannerActivity_ViewBinding(BannerActivity target) {
    // Uses the window's decor view as the lookup root, so it must run after the content view is
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BannerActivity_ViewBinding(final BannerActivity target, View source) {
    this.target = target;

    View view;
    // A single lookup serves both the ivLeft field and the left click handler; castView then
    // requires an ImageView and fails with the field description otherwise.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'left'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    leftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.left();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Buy-now and consult are not fields on the activity, so their views are held here only so
    // unbind can remove the listeners.
    view = Utils.findRequiredView(source, R.id.tv_buy_now, "method 'buyNow'");
    buyNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.buyNow();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_consult, "method 'consult'");
    consultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.consult();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BannerActivity target = this.target;
    // Because target is nulled next, calling unbind twice fails here rather than on
    // already-cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;

    leftView.setOnClickListener(null);
    leftView = null;
    buyNowView.setOnClickListener(null);
    buyNowView = null;
    consultView.setOnClickListener(null);
    consultView = null;
  }
}
