/*
 * Binds the player view and play button into a BaseAliActivity, and clears them again in unbind.
 * Binding looks both views up by id in the given source view and fails at once if either is
 * missing. unbind can run only once, and it nulls the fields and removes the click listener.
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

/**
 * Binds the activity's player view and play button, and routes clicks on the button to aliPlay().
 * The subclass bindings call this constructor first.
 */
public class BaseAliActivity_ViewBinding implements Unbinder {
  private BaseAliActivity target;

  private View ivAliPlayView;

  @UiThread
  public BaseAliActivity_ViewBinding(final BaseAliActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the view is missing or of another type; the string names
    // the field in that error.
    target.aliyunVodPlayerView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'aliyunVodPlayerView'", AliyunVodPlayerView.class);
    View view1 = Utils.findRequiredView(source, R.id.iv_ali_play, "field 'ivAliPlay' and method 'aliPlay'");
    target.ivAliPlay = Utils.castView(view1, R.id.iv_ali_play, "field 'ivAliPlay'", ImageView.class);
    // The button view is kept here so unbind can remove its listener after the target's field is
    // cleared.
    ivAliPlayView = view1;
    // DebouncingOnClickListener drops clicks that come in quick succession, so a double tap calls
    // aliPlay only once.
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
    BaseAliActivity target = this.target;
    // A second unbind throws, because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so that the activity holds no views after unbind.
    target.aliyunVodPlayerView = null;
    target.ivAliPlay = null;

    ivAliPlayView.setOnClickListener(null);
    ivAliPlayView = null;
  }
}
