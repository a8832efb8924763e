/*
 * Connects ModifyAvatarActivity's layout to its code. It fills the four view fields, and routes
 * taps on the save text, the avatar image and the back icon to right, avatar and left. unbind
 * clears all of these.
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
import com.raltevex.bomi.widget.RoundedImageView;

public class ModifyAvatarActivity_ViewBinding implements Unbinder {
  private ModifyAvatarActivity target;

  private View rightView;
  private View avatarView;
  private View leftView;

  @UiThread
  public ModifyAvatarActivity_ViewBinding(ModifyAvatarActivity target) {
    // Searches the activity's window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyAvatarActivity_ViewBinding(final ModifyAvatarActivity target, View source) {
    this.target = target;

    View view;
    target.layoutRoot = Utils.findRequiredView(source, R.id.layout_root, "field 'layoutRoot'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // This view is both a field and a click target, so it is looked up once and then cast.
    // castView throws if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'right'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    rightView = view;
    // Debouncing drops rapid repeat taps, so a double tap on save calls right once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.right();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'ivAvatar' and method 'avatar'");
    target.ivAvatar = Utils.castView(view, R.id.iv_avatar, "field 'ivAvatar'", RoundedImageView.class);
    avatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.avatar();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'left'");
    leftView = view;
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
    // A second call throws. Clearing the fields and listeners lets the activity be released.
    ModifyAvatarActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutRoot = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.ivAvatar = null;

    rightView.setOnClickListener(null);
    rightView = null;
    avatarView.setOnClickListener(null);
    avatarView = null;
    leftView.setOnClickListener(null);
    leftView = null;
  }
}
