/*
 * Binds CourseLiveFragment's views and routes clicks to its methods. The constructor first lets
 * BaseAliFragment_ViewBinding bind the base fields. It then looks up each required view by id,
 * casts where a typed field needs it, and attaches click listeners for thumb, send, collection and
 * share. The clickable views are kept so unbind can detach their listeners; unbind clears the
 * fragment's fields and then the base bindings, and may run only once.
 */
package com.raltevex.bomi.ui.course;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevex.bomi.R;
import com.raltevex.bomi.ui.base.BaseAliFragment_ViewBinding;

public class CourseLiveFragment_ViewBinding extends BaseAliFragment_ViewBinding {
  /**
   * The fragment being bound. It becomes null in unbind, which is how a second unbind is detected.
   */
  private CourseLiveFragment target;

  /**
   * The views that carry click listeners, kept only so unbind can remove those listeners.
   */
  private View thumbView;
  private View sendView;
  private View collectionView;
  private View shareView;

  @UiThread
  public CourseLiveFragment_ViewBinding(final CourseLiveFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.root = Utils.findRequiredView(source, R.id.root, "field 'root'");
    target.layoutContainer = Utils.findRequiredViewAsType(source, R.id.layout_container, "field 'layoutContainer'", FrameLayout.class);
    target.rvRelativeFinancialKnowledge = Utils.findRequiredViewAsType(source, R.id.rv_relative_financial_knowledge, "field 'rvRelativeFinancialKnowledge'", RecyclerView.class);
    target.rvCommendCourse = Utils.findRequiredViewAsType(source, R.id.rv_recommend_course, "field 'rvCommendCourse'", RecyclerView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    // One lookup of tv_thumb feeds both the tvThumb field and the click target for thumb.
    view = Utils.findRequiredView(source, R.id.tv_thumb, "field 'tvThumb' and method 'thumb'");
    target.tvThumb = Utils.castView(view, R.id.tv_thumb, "field 'tvThumb'", TextView.class);
    thumbView = view;
    // DebouncingOnClickListener ignores a click that comes right after another one, so a fast
    // double tap does not call the fragment method twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.thumb();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send, "method 'send'");
    sendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.send();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_collection, "method 'collection'");
    collectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.collection();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'share'");
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.share();
      }
    });
  }

  @Override
  public void unbind() {
    CourseLiveFragment target = this.target;
    // A second unbind throws instead of working on fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.layoutContainer = null;
    target.rvRelativeFinancialKnowledge = null;
    target.rvCommendCourse = null;
    target.rvList = null;
    target.etContent = null;
    target.tvThumb = null;

    // Removing the listeners drops the views' references to the fragment held by the anonymous
    // listener classes.
    thumbView.setOnClickListener(null);
    thumbView = null;
    sendView.setOnClickListener(null);
    sendView = null;
    collectionView.setOnClickListener(null);
    collectionView = null;
    shareView.setOnClickListener(null);
    shareView = null;

    // Base bindings are cleared last, after this class's own fields.
    super.unbind();
  }
}
