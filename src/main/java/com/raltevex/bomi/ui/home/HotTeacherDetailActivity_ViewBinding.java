/*
 * Connects HotTeacherDetailActivity's profile views and course list to its layout, and routes
 * clicks on iv_arrow to arrow() and on iv_left to left(). The arrow view is both a field and a
 * click target, so it is found as a View, cast to ImageView, and also kept in arrowView for
 * unbind. unbind must follow the constructor exactly once. It clears the activity's fields and
 * both listeners.
 */
package com.raltevex.bomi.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevex.bomi.R;

public class HotTeacherDetailActivity_ViewBinding implements Unbinder {
  private HotTeacherDetailActivity target;

  private View arrowView;

  private View leftView;

  @UiThread
  public HotTeacherDetailActivity_ViewBinding(HotTeacherDetailActivity target) {
    // Searches the whole window from the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HotTeacherDetailActivity_ViewBinding(final HotTeacherDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the field in its message, if the layout lacks the ID or holds a
    // view of another type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSpecialty = Utils.findRequiredViewAsType(source, R.id.tv_specialty, "field 'tvSpecialty'", TextView.class);
    target.tvOfSchoolAge = Utils.findRequiredViewAsType(source, R.id.tv_of_school_age, "field 'tvOfSchoolAge'", TextView.class);
    target.tvNote = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'tvNote'", TextView.class);
    target.tvIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_introduce, "field 'tvIntroduce'", TextView.class);
    // The description names both the field and the method, so an error here identifies both
    // bindings.
    view = Utils.findRequiredView(source, R.id.iv_arrow, "field 'ivArrow' and method 'arrow'");
    target.ivArrow = Utils.castView(view, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    arrowView = view;
    // Debounced, so a rapid double tap does not show and hide the introduction in quick
    // succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.arrow();
      }
    });
    target.rvCourse = Utils.findRequiredViewAsType(source, R.id.rv_course, "field 'rvCourse'", RecyclerView.class);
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
    HotTeacherDetailActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivIcon = null;
    target.tvName = null;
    target.tvSpecialty = null;
    target.tvOfSchoolAge = null;
    target.tvNote = null;
    target.tvIntroduce = null;
    target.ivArrow = null;
    target.rvCourse = null;

    // Clears both click listeners so the views stop referencing the activity.
    arrowView.setOnClickListener(null);
    arrowView = null;
    leftView.setOnClickListener(null);
    leftView = null;
  }
}
