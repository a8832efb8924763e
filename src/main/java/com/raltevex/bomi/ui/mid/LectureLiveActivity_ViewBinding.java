/*
 * Binds LectureLiveActivity's tab strip and pager on top of the fields that the base class binding
 * handles. The superclass is bound first in the constructor and unbound last.
 */
package com.raltevex.bomi.ui.mid;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.Utils;

import com.raltevex.bomi.R;
import com.raltevex.bomi.ui.base.BaseAliActivity_ViewBinding;

public class LectureLiveActivity_ViewBinding extends BaseAliActivity_ViewBinding {
  private LectureLiveActivity target;

  @UiThread
  public LectureLiveActivity_ViewBinding(LectureLiveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LectureLiveActivity_ViewBinding(LectureLiveActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", ViewPager.class);
  }

  @Override
  public void unbind() {
    LectureLiveActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clears this level's target before touching its fields, so a second unbind throws here before
    // reaching the base class.
    this.target = null;

    target.tabLayout = null;
    target.content = null;

    super.unbind();
  }
}
