/*
 * ButterKnife binding for BaseAliFragment. The constructor finds the video view and the play icon
 * in the given root, stores them in the fragment's fields, and makes a click on the icon call
 * aliPlay through a debouncing listener. unbind clears those fields and the listener, and may run
 * only once.
 */
package com.raltevex.bomi.ui.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aliyun.vodplayerview.widget.AliyunVodPlayerView;
import com.raltevex.bomi.R;

public class BaseAliFragment_ViewBinding implements Unbinder {
  private BaseAliFragment target;

  private View ivAliPlayView;

  @UiThread
  public BaseAliFragment_ViewBinding(final BaseAliFragment target, View view) {
    this.target = target;

    target.aliyunVodPlayerView = Utils.findRequiredViewAsType(view, R.id.video_view, "field 'aliyunVodPlayerView'", AliyunVodPlayerView.class);
    // findRequiredView throws, naming the quoted field and method, when the id is absent from the
    // layout.
    View view1 = Utils.findRequiredView(view, R.id.iv_ali_play, "field 'ivAliPlay' and method 'aliPlay'");
    target.ivAliPlay = Utils.castView(view1, R.id.iv_ali_play, "field 'ivAliPlay'", ImageView.class);
    // The icon view is kept so unbind can remove its click listener.
    ivAliPlayView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.aliPlay();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseAliFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.aliyunVodPlayerView = null;
    target.ivAliPlay = null;

    ivAliPlayView.setOnClickListener(null);
    ivAliPlayView = null;
  }
}
