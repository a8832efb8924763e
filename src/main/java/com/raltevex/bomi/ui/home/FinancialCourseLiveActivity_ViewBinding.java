/*
 * Connects FinancialCourseLiveActivity to its layout. The constructor first lets the
 * BaseAliActivity binding bind its own views, then finds each required view by id, stores it in
 * the activity's field and attaches click listeners that call thumb, send, collection and share.
 * unbind clears those fields and listeners and then hands over to the base binding.
 */
package com.raltevex.bomi.ui.home;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import android.support.annotation.UiThread;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevex.bomi.R;
import com.raltevex.bomi.ui.base.BaseAliActivity_ViewBinding;

public class FinancialCourseLiveActivity_ViewBinding extends BaseAliActivity_ViewBinding {
  /**
   * The activity being bound; unbind sets it to null, which marks the binding as cleared.
   */
  private FinancialCourseLiveActivity target;

  /**
   * The clicked views are kept so that unbind can detach their listeners after the activity's
   * fields are cleared.
   */
  private View viewThumb;

  private View viewSend;

  private View viewCollection;

  private View viewShare;

  @UiThread
  public FinancialCourseLiveActivity_ViewBinding(FinancialCourseLiveActivity target) {
    // When only the activity is given, the whole window's decor view is searched for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FinancialCourseLiveActivity_ViewBinding(final FinancialCourseLiveActivity target,
      View source) {
    // The base binding runs first, so the base-class views are set before this class's own.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field when the layout lacks the id, so a
    // missing view shows up at bind time rather than later as a null.
    target.root = Utils.findRequiredView(source, R.id.root, "field 'root'");
    target.layoutContainer = Utils.findRequiredViewAsType(source, R.id.layout_container, "field 'layoutContainer'", FrameLayout.class);
    target.rvRelativeFinancialKnowledge = Utils.findRequiredViewAsType(source, R.id.rv_relative_financial_knowledge, "field 'rvRelativeFinancialKnowledge'", RecyclerView.class);
    target.rvCommendCourse = Utils.findRequiredViewAsType(source, R.id.rv_recommend_course, "field 'rvCommendCourse'", RecyclerView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    // tv_thumb is both a field and a click target, so one lookup serves both, and castView checks
    // that it is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_thumb, "field 'tvThumb' and method 'thumb'");
    target.tvThumb = Utils.castView(view, R.id.tv_thumb, "field 'tvThumb'", TextView.class);
    viewThumb = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap calls thumb only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.thumb();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send, "method 'send'");
    viewSend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.send();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_collection, "method 'collection'");
    viewCollection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.collection();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'share'");
    viewShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.share();
      }
    });
  }

  @Override
  public void unbind() {
    FinancialCourseLiveActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.layoutContainer = null;
    target.rvRelativeFinancialKnowledge = null;
    target.rvCommendCourse = null;
    target.rvList = null;
    target.etContent = null;
    target.tvThumb = null;

    viewThumb.setOnClickListener(null);
    viewThumb = null;
    viewSend.setOnClickListener(null);
    viewSend = null;
    viewCollection.setOnClickListener(null);
    viewCollection = null;
    viewShare.setOnClickListener(null);
    viewShare = null;

    // The base binding is cleared last, after this class's own fields and listeners.
    super.unbind();
  }
}
