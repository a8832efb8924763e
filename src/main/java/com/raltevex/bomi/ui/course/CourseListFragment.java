/*
 * Shows a two-column grid of the courses in one category, loaded 10 at a time. onViewReady reads
 * the category id passed as "id", sets up the grid and loads page 1. Pull-to-refresh resets page
 * to 1 and the adapter's load-more callback requests the next page; both go through loadData.
 * Tapping an item opens CourseDetailActivity for that course.
 */
package com.raltevex.bomi.ui.course;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.api.ApiClient;
import app.model.CourseItem;
import app.response.PageResponse;
import app.ui.CourseListAdapter;
import app.util.ToastUtil;
import com.raltevex.bomi.R;
import com.raltevex.bomi.ui.EmptyView;
import com.raltevex.bomi.ui.SpacingItemDecoration;
import com.raltevex.bomi.ui.base.BaseFragment;
import com.raltevex.bomi.util.AppUtils;

public class CourseListFragment extends BaseFragment {

  public static CourseListFragment newInstance(String id) {
    CourseListFragment fragment = new CourseListFragment();
    Bundle args = new Bundle();
    args.putString("id", id);
    fragment.setArguments(args);
    return fragment;
  }

  @Override protected int getLayoutId() {
    return R.layout.list;
  }

  @BindView(R.id.rv_list) RecyclerView rvList;

  @BindView(R.id.swipe_layout) SwipeRefreshLayout swipeLayout;

  CourseListAdapter adapter;

  private String courseId;
  /**
   * The next page to request. handleRefreshData advances it and reload sets it back to 1.
   */
  int page = 1;

  @Override protected void onViewReady(View view) {
    loadArguments();
    initRecyclerView();
    loadData();
  }

  private void loadData() {
    // Blocks pull-to-refresh while the request is running; each handler turns it back on.
    swipeLayout.setEnabled(false);

    subscribeWithError(ApiClient.getCourseList(courseId, page, 10),
        this::handleRefreshData, this::handleRefreshError);
  }

  void handleRefreshData(PageResponse<CourseItem> result) {
    hideProgress();
    swipeLayout.setRefreshing(false);
    swipeLayout.setEnabled(true);
    adapter.loadMoreComplete();
    // Page 1 replaces the grid contents and later pages are appended. A null result or empty rows
    // changes nothing.
    if (result != null && !AppUtils.isEmpty(result.rows)) {
      if (page == 1) {
        adapter.setNewData(result.rows);
      } else {
        adapter.addData(result.rows);
      }
    }
    // Stop paging once the last page has been loaded
    if (result == null || page++ >= result.totalPageCount) {
      // page++ tests the page just loaded before advancing. With totalPageCount 2, the second
      // response ends load-more and leaves page at 3. A null result ends load-more without
      // advancing.
      adapter.loadMoreEnd(false);
    }
  }

  void handleRefreshError(Throwable error) {
    hideProgress();
    swipeLayout.setEnabled(true);
    swipeLayout.setRefreshing(false);
    // page stays the same on failure, so the retry asks for the same page again.
    adapter.loadMoreFail();
    ToastUtil.showToast(getActivity(), error.getMessage());
  }

  private void loadArguments() {
    Bundle args = getArguments();
    if (args != null) {
      courseId = args.getString("id");
    }
  }

  private void initRecyclerView() {
    GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);

    rvList.setLayoutManager(layoutManager);

    int space = getResources().getDimensionPixelSize(R.dimen.view_margin_small);
    SpacingItemDecoration decoration = new SpacingItemDecoration(space, space, space, 0);
    rvList.addItemDecoration(decoration);
    adapter = new CourseListAdapter(null);
    rvList.setAdapter(adapter);

    swipeLayout.setOnRefreshListener(this::reload);
    adapter.setOnLoadMoreListener(this::loadMore, rvList);
    adapter.disableLoadMoreIfNotFullPage();
    adapter.setEmptyView(new EmptyView(getActivity()));
    adapter.setOnItemClickListener(this::onItemClick);
  }

  void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
    // The detail screen receives only the tapped row's course id.
    CourseItem item = adapter.getItem(position);
    startActivity(CourseDetailActivity.newIntent(getActivity(), item.getCourseId()));
  }

  protected void reload() {
    page = 1;
    loadData();
  }

  final void loadMore() {
    loadData();
  }
}
