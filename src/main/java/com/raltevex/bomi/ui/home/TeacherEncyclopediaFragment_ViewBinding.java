/*
 * Looks up the three TextViews when constructed and assigns them to the fragment's fields, then
 * sets them back to null in unbind. Each lookup throws if its id is missing or is not a TextView.
 * The stored fragment reference also marks whether the views are bound. unbind clears it first, so
 * calling unbind twice throws IllegalStateException.
 */
package com.raltevex.bomi.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltevex.bomi.R;

public class TeacherEncyclopediaFragment_ViewBinding implements Unbinder {
  private TeacherEncyclopediaFragment fragment;

  @UiThread
  public TeacherEncyclopediaFragment_ViewBinding(TeacherEncyclopediaFragment fragment,
      View source) {
    this.fragment = fragment;

    fragment.tvExperience = Utils.findRequiredViewAsType(source, R.id.tv_experience, "field 'tvExperience'", TextView.class);
    fragment.tvStyleConcept = Utils.findRequiredViewAsType(source, R.id.tv_style_concept, "field 'tvStyleConcept'", TextView.class);
    fragment.tvKingRecord = Utils.findRequiredViewAsType(source, R.id.tv_king_record, "field 'tvKingRecord'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherEncyclopediaFragment fragment = this.fragment;
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    fragment.tvExperience = null;
    fragment.tvStyleConcept = null;
    fragment.tvKingRecord = null;
  }
}
