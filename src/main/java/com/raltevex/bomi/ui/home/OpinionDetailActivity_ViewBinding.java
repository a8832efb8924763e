/*
 * Binds the seven views of an OpinionDetailActivity by id under the given root and sends back-icon
 * clicks to left() through a debouncing listener. unbind clears every bound field and the
 * listener, and a second unbind throws.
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

public class OpinionDetailActivity_ViewBinding implements Unbinder {
  private OpinionDetailActivity target;

  private View leftView;

  @UiThread
  public OpinionDetailActivity_ViewBinding(OpinionDetailActivity target) {
    // The decor view is the root, so ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OpinionDetailActivity_ViewBinding(final OpinionDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // The id tv_report_date fills the field tvReportData. The message passed to each lookup names
    // the field, so a missing view is reported under that field's name.
    target.tvReportData = Utils.findRequiredViewAsType(source, R.id.tv_report_date, "field 'tvReportData'", TextView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvTeacherIntroduceNote = Utils.findRequiredViewAsType(source, R.id.tv_teacher_introduce_note, "field 'tvTeacherIntroduceNote'", TextView.class);
    target.tvTeacherIntroduceName = Utils.findRequiredViewAsType(source, R.id.tv_teacher_introduce_name, "field 'tvTeacherIntroduceName'", TextView.class);
    target.tvYesterdayNews = Utils.findRequiredViewAsType(source, R.id.tv_yesterday_news, "field 'tvYesterdayNews'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'left'");
    leftView = view;
    // Quick repeat taps are dropped, so finish is not requested twice in a row.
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
    OpinionDetailActivity target = this.target;
    // A null target means the binding was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvName = null;
    target.tvReportData = null;
    target.ivIcon = null;
    target.tvTeacherIntroduceNote = null;
    target.tvTeacherIntroduceName = null;
    target.tvYesterdayNews = null;

    // Removing the listener drops the anonymous class's reference to the captured activity.
    leftView.setOnClickListener(null);
    leftView = null;
  }
}
