/*
 * Shows a two-column, paged list of guests, ten per page, with pull-to-refresh and load-more, and
 * opens a guest's opinion detail on tap. initViews sets up the list before the first loadData.
 * Every load goes through loadData, whose success and failure callbacks both re-enable the swipe
 * layout and settle the adapter's load-more state.
 */
package com.raltevex.bomi.ui.home;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltevex.bomi.R;
import com.raltevex.bomi.ui.EmptyView;
import com.raltevex.bomi.ui.SpacingItemDecoration;
import com.raltevex.bomi.ui.base.BaseActivity;
import com.raltevex.bomi.util.AppUtils;

import app.ui.GuestOptionAdapter;
import app.api.ApiClient;
import app.model.TeacherInfo;
import app.response.PageResponse;
import app.util.ToastUtil;

public class HotGuestActivity extends BaseActivity {

  @BindView(R.id.tv_title) TextView tvTitle;
  @BindView(R.id.rv_list) RecyclerView rvList;
  @BindView(R.id.swipe_layout) SwipeRefreshLayout swipeLayout;

  /**
   * Next page to request, starting at 1. onPageLoaded advances it and reload resets it.
   */
  int pageNum = 1;
  GuestOptionAdapter adapter;

  @Override protected int getLayoutId() {
    return R.layout.activity_hot_guest;
  }

  @Override protected void initViews(Bundle savedInstanceState) {
    tvTitle.setText(R.string.strategy_interpretation);
    initRecyclerView();
    loadData();
  }

  @OnClick(R.id.iv_left) public void left() {
    finish();
  }

  private void loadData() {
    // Refresh is disabled while a request is in flight so a pull cannot start a second load
    // alongside it.
    swipeLayout.setEnabled(false);
    subscribeWithError(ApiClient.getHotGuests(pageNum, 10),
        this::onPageLoaded,
        this::onLoadFailed);
  }

  private void onPageLoaded(PageResponse<TeacherInfo> result) {
    hideProgress();
    swipeLayout.setRefreshing(false);
    swipeLayout.setEnabled(true);
    adapter.loadMoreComplete();
    // Page 1 replaces the list and later pages append. A null or empty result leaves the list as
    // it is.
    if (result != null && !AppUtils.isEmpty(result.rows)) {
      if (pageNum == 1) {
        adapter.setNewData(result.rows);
      } else {
        adapter.addData(result.rows);
      }
    }
    // Stops paging once the last page has been loaded
    if (result == null || pageNum++ >= result.totalPageCount) {
      // pageNum is compared before it is incremented. With 3 pages, page 1 gives 1 >= 3, which is
      // false, and moves to 2. Page 3 gives 3 >= 3, which is true, and ends loading. A null result
      // ends loading without advancing.
      adapter.loadMoreEnd(false);
    }
  }

  /**
   * pageNum is not advanced on failure, so a retry after loadMoreFail requests the same page
   * again.
   */
  private void onLoadFailed(Throwable e) {
    hideProgress();
    swipeLayout.setEnabled(true);
    swipeLayout.setRefreshing(false);
    adapter.loadMoreFail();
    ToastUtil.showToast(this, e.getMessage());
  }

  private void initRecyclerView() {
    GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
    rvList.setLayoutManager(layoutManager);
    int margin = getResources().getDimensionPixelSize(R.dimen.view_margin_small);
    rvList.addItemDecoration(new SpacingItemDecoration(margin, margin, margin, 0));
    adapter = new GuestOptionAdapter(null);
    rvList.setAdapter(adapter);
    swipeLayout.setOnRefreshListener(this::reload);
    adapter.setOnLoadMoreListener(this::loadMore, rvList);
    // Keeps load-more from firing when the first page does not fill the list.
    adapter.disableLoadMoreIfNotFullPage();
    adapter.setEmptyView(new EmptyView(this));
    adapter.setOnItemClickListener(this::onItemClick);
  }

  /**
   * Reads from the activity's own adapter field, which is the same object as the adapter
   * parameter.
   */
  private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    TeacherInfo item = this.adapter.getItem(position);
    startActivity(GuestOpinionDetailActivity.newIntent(this, item.getTeacherId(), item.getNewsTypeId()));
  }

  protected void reload() {
    // Going back to page 1 makes onPageLoaded replace the data instead of appending to it.
    pageNum = 1;
    loadData();
  }

  final void loadMore() {
    loadData();
  }
}
