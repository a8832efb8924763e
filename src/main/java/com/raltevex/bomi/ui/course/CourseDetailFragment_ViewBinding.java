/*
 * Looks up CourseDetailFragment's four TextViews in the given view and assigns them to the
 * fragment's fields. unbind nulls those fields and drops the target, so it can run only once.
 */
package com.raltevex.bomi.ui.course;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltevex.bomi.R;

public class CourseDetailFragment_ViewBinding implements Unbinder {
  private CourseDetailFragment target;

  @UiThread
  public CourseDetailFragment_ViewBinding(CourseDetailFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the layout or the view found is not a
    // TextView.
    target.tvStudyAim = Utils.findRequiredViewAsType(source, R.id.tv_study_aim, "field 'tvStudyAim'", TextView.class);
    target.tvFitObject = Utils.findRequiredViewAsType(source, R.id.tv_fit_object, "field 'tvFitObject'", TextView.class);
    target.tvCoreKnowledge = Utils.findRequiredViewAsType(source, R.id.tv_core_knowledge, "field 'tvCoreKnowledge'", TextView.class);
    target.tvTeacherIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_teacher_introduce, "field 'tvTeacherIntroduce'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseDetailFragment target = this.target;
    // Guards against a second unbind after the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStudyAim = null;
    target.tvFitObject = null;
    target.tvCoreKnowledge = null;
    target.tvTeacherIntroduce = null;
  }
}
