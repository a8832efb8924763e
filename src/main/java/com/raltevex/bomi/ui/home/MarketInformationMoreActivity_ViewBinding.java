/*
 * Binds the title text and the back icon of a MarketInformationMoreActivity, looking both up under
 * the given root. unbind undoes this and throws if the binding was already cleared.
 */
package com.raltevex.bomi.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevex.bomi.R;

public class MarketInformationMoreActivity_ViewBinding implements Unbinder {
  private MarketInformationMoreActivity target;

  private View leftView;

  @UiThread
  public MarketInformationMoreActivity_ViewBinding(MarketInformationMoreActivity target) {
    // Uses the decor view as root, so lookups search the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MarketInformationMoreActivity_ViewBinding(final MarketInformationMoreActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The back icon is required even though no field holds it. Its clicks go through a debouncing
    // listener to left().
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'left'");
    leftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.left();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketInformationMoreActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the title field is null, and the icon keeps no listener once the next step runs.
    target.tvTitle = null;

    leftView.setOnClickListener(null);
    leftView = null;
  }
}
