/*
 * Wires a HomeFragment to its inflated layout using Butter Knife. The constructor looks up each
 * required view under the given root, stores it in the fragment's fields, and attaches debounced
 * click listeners that call the fragment's handler methods. Views that only need a click handler
 * are kept in this object's own fields rather than the fragment's, so unbind can later detach
 * their listeners. unbind must be called exactly once after construction. It clears the fragment's
 * view fields and every listener this object attached, and a second call throws.
 */
package com.raltevex.bomi.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.viewpagerindicator.CirclePageIndicator;
import com.raltevex.bomi.R;
import com.raltevex.bomi.widget.autoScroll.AutoScrollViewPager;

/**
 * Implements Unbinder so the owner can release the bindings through that interface without knowing
 * the concrete class.
 */
public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment only between construction and unbind; a null value marks the bindings as
   * already cleared.
   */
  private HomeFragment target;

  /**
   * Each View field below keeps a clickable view found by the constructor so unbind can remove its
   * listener. Only ivIcon and ivFinancialCourse are also stored in fragment fields.
   */
  private View ivIconView;

  private View ivFinancialCourseView;

  private View sharesView;

  private View goodsView;

  private View exchangeView;

  private View jobView;

  private View searchView;

  private View recommendCourseMoreView;

  private View teacherDescMoreView;

  private View expertPointMoreView;

  private View marketInformationView;

  private View marketInformation2View;

  private View marketInformation3View;

  private View marketInformation4View;

  private View financialCourseMoreView;

  private View activityView;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // Reused for each view that gets both a lookup and a listener, so it only ever holds the most
    // recent such view.
    View view;
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    // iv_icon is both a field and a click target, so it is found once as a plain View and then
    // cast to ImageView. castView fails with the same description if the layout declares another
    // type.
    view = Utils.findRequiredView(source, R.id.iv_icon, "field 'ivIcon' and method 'icon'");
    target.ivIcon = Utils.castView(view, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    ivIconView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // debounced, so a rapid double tap calls icon() once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.icon();
      }
    });
    // Views with no click handler are found and type-checked in a single call.
    target.vpBankIndex = Utils.findRequiredViewAsType(source, R.id.vp_bank_index, "field 'vpBankIndex'", ViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", CirclePageIndicator.class);
    target.rvMarketInformation = Utils.findRequiredViewAsType(source, R.id.rv_market_information, "field 'rvMarketInformation'", RecyclerView.class);
    target.rvMarketInformation2 = Utils.findRequiredViewAsType(source, R.id.rv_market_information2, "field 'rvMarketInformation2'", RecyclerView.class);
    target.rvMarketInformation3 = Utils.findRequiredViewAsType(source, R.id.rv_market_information3, "field 'rvMarketInformation3'", RecyclerView.class);
    target.rvMarketInformation4 = Utils.findRequiredViewAsType(source, R.id.rv_market_information4, "field 'rvMarketInformation4'", RecyclerView.class);
    target.rvCommendCourse = Utils.findRequiredViewAsType(source, R.id.rv_recommend_course, "field 'rvCommendCourse'", RecyclerView.class);
    target.rvHotTeacher = Utils.findRequiredViewAsType(source, R.id.rv_hot_teacher, "field 'rvHotTeacher'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_financial_course, "field 'ivFinancialCourse' and method 'financialCourse'");
    target.ivFinancialCourse = Utils.castView(view, R.id.iv_financial_course, "field 'ivFinancialCourse'", ImageView.class);
    ivFinancialCourseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.financialCourse();
      }
    });
    target.tvFinancialCourseName = Utils.findRequiredViewAsType(source, R.id.tv_financial_course_name, "field 'tvFinancialCourseName'", TextView.class);
    target.tvCourseId = Utils.findRequiredViewAsType(source, R.id.tv_course_id, "field 'tvCourseId'", TextView.class);
    target.rvGuestOption = Utils.findRequiredViewAsType(source, R.id.rv_guest_option, "field 'rvGuestOption'", RecyclerView.class);
    // The layout must declare vp_banner as an AutoScrollViewPager, not just any ViewPager, or the
    // type check fails.
    target.vpBanner = Utils.findRequiredViewAsType(source, R.id.vp_banner, "field 'vpBanner'", AutoScrollViewPager.class);
    target.vpIndicator = Utils.findRequiredViewAsType(source, R.id.vp_indicator, "field 'vpIndicator'", CirclePageIndicator.class);
    // tv_shares has only a handler and no fragment field, so the view is kept only in sharesView
    // for unbind.
    view = Utils.findRequiredView(source, R.id.tv_shares, "method 'shares'");
    sharesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shares();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_goods, "method 'goods'");
    goodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goods();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_exchange, "method 'exchange'");
    exchangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.exchange();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_job, "method 'job'");
    jobView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.job();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'search'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.search();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_recommend_course_more, "method 'recommendCourseMore'");
    recommendCourseMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.recommendCourseMore();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_teacher_desc_more, "method 'teacherDescMore'");
    teacherDescMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.teacherDescMore();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_expert_point_more, "method 'expertPointMore'");
    expertPointMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.expertPointMore();
      }
    });
    // The four market-information buttons map one to one onto marketInformation through
    // marketInformation4. Each has its own field so each listener can be cleared separately.
    view = Utils.findRequiredView(source, R.id.tv_market_information, "method 'marketInformation'");
    marketInformationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.marketInformation();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_market_information2, "method 'marketInformation2'");
    marketInformation2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.marketInformation2();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_market_information3, "method 'marketInformation3'");
    marketInformation3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.marketInformation3();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_market_information4, "method 'marketInformation4'");
    marketInformation4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.marketInformation4();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_financial_course_more, "method 'financialCourseMore'");
    financialCourseMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.financialCourseMore();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_activity, "method 'activity'");
    activityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.activity();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target into a local before clearing the field, so the rest of the method can still
    // null the fragment's view references.
    HomeFragment target = this.target;
    // A null target means unbind already ran, so a second call fails loudly instead of silently
    // clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the fragment's references to views it no longer shows; code that
    // reads them after unbind sees null.
    target.swipeLayout = null;
    target.ivIcon = null;
    target.vpBankIndex = null;
    target.indicator = null;
    target.rvMarketInformation = null;
    target.rvMarketInformation2 = null;
    target.rvMarketInformation3 = null;
    target.rvMarketInformation4 = null;
    target.rvCommendCourse = null;
    target.rvHotTeacher = null;
    target.ivFinancialCourse = null;
    target.tvFinancialCourseName = null;
    target.tvCourseId = null;
    target.rvGuestOption = null;
    target.vpBanner = null;
    target.vpIndicator = null;

    // Removes each listener before dropping the view, so the views no longer hold listeners that
    // reference the fragment. The constructor sets every one of these fields, so none is null
    // here.
    ivIconView.setOnClickListener(null);
    ivIconView = null;
    ivFinancialCourseView.setOnClickListener(null);
    ivFinancialCourseView = null;
    sharesView.setOnClickListener(null);
    sharesView = null;
    goodsView.setOnClickListener(null);
    goodsView = null;
    exchangeView.setOnClickListener(null);
    exchangeView = null;
    jobView.setOnClickListener(null);
    jobView = null;
    searchView.setOnClickListener(null);
    searchView = null;
    recommendCourseMoreView.setOnClickListener(null);
    recommendCourseMoreView = null;
    teacherDescMoreView.setOnClickListener(null);
    teacherDescMoreView = null;
    expertPointMoreView.setOnClickListener(null);
    expertPointMoreView = null;
    marketInformationView.setOnClickListener(null);
    marketInformationView = null;
    marketInformation2View.setOnClickListener(null);
    marketInformation2View = null;
    marketInformation3View.setOnClickListener(null);
    marketInformation3View = null;
    marketInformation4View.setOnClickListener(null);
    marketInformation4View = null;
    financialCourseMoreView.setOnClickListener(null);
    financialCourseMoreView = null;
    activityView.setOnClickListener(null);
    activityView = null;
  }
}
