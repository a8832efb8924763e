/*
 * Binds ChatFragment's wv field to the R.id.wv view and clears it on unbind. unbind may run only
 * once, because a second call throws IllegalStateException.
 */
package com.raltevex.bomi.ui.live;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.raltevex.bomi.R;

public class ChatFragment_ViewBinding implements Unbinder {
  private ChatFragment target;

  @UiThread
  public ChatFragment_ViewBinding(ChatFragment target, View source) {
    this.target = target;

    // Throws if the layout has no R.id.wv view or if that view is not a BridgeWebView.
    target.wv = Utils.findRequiredViewAsType(source, R.id.wv, "field 'wv'", BridgeWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wv = null;
  }
}
