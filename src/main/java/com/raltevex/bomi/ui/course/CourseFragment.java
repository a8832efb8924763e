/*
 * Top-level course screen that loads the course categories and gives each one a tab backed by a
 * CourseListFragment. onViewReady creates the pager adapter once and then requests the categories.
 * When a non-empty list arrives, setupTabs rebuilds the fragment and title lists, hands them to
 * the adapter and links the TabLayout to the ViewPager.
 */
package com.raltevex.bomi.ui.course;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

import app.api.ApiClient;
import app.model.CourseTypeItem;
import app.ui.CourseDetailPagerAdapter;
import com.raltevex.bomi.R;
import com.raltevex.bomi.ui.base.BaseFragment;
import com.raltevex.bomi.util.AppUtils;

public class CourseFragment extends BaseFragment {

  public static CourseFragment newInstance() {
    return new CourseFragment();
  }

  @Override protected int getLayoutId() {
    return R.layout.fragment_course;
  }

  @BindView(R.id.tv_live_platform) TextView tvLivePlatform;
  @BindView(R.id.tv_financial_class) TextView tvFinancialClass;
  @BindView(R.id.tabs) TabLayout tabLayout;
  @BindView(R.id.content) ViewPager content;

  private CourseDetailPagerAdapter adapter;

  /**
   * These two lists run in parallel: the fragment at each index belongs to the title at the same
   * index. setupTabs clears and refills them together.
   */
  private List<Fragment> fragments = new ArrayList<>();
  private List<String> titles = new ArrayList<>();

  @Override protected void onViewReady(View view) {
    tvLivePlatform.setSelected(true);

    initAdapter();
    loadCategories();
  }

  private void loadCategories() {
    showProgress();
    subscribeUntilDestroy(ApiClient.getCourseTypes(), list -> {
      hideProgress();
      if (!AppUtils.isEmpty(list)) {
        setupTabs(list);
      }
    });
  }

  void setupTabs(List<CourseTypeItem> data) {
    fragments.clear();
    titles.clear();
    for (CourseTypeItem item : data) {
      CourseListFragment fragment = CourseListFragment.newInstance(item.getCourseTypeId());
      fragments.add(fragment);
      titles.add(item.getName());
    }
    adapter.setData(fragments, titles);
    adapter.notifyDataSetChanged();

    // Linking after the adapter is updated lets the tabs take their titles from the new pages.
    tabLayout.setupWithViewPager(content);
    // Keeps every page alive; for example, 4 categories give a limit of 3. With one category the
    // value is 0, which ViewPager raises to its minimum of 1.
    content.setOffscreenPageLimit(fragments.size() - 1);
    content.setCurrentItem(0);
  }

  private void initAdapter() {
    if (adapter == null) {
      adapter = new CourseDetailPagerAdapter(getChildFragmentManager(), getActivity());
      content.setAdapter(adapter);
    }
  }
}
