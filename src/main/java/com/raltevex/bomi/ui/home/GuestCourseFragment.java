/*
 * Shows one teacher's courses as a two-column grid, loaded ten per page. onViewReady reads the
 * teacher id, builds the grid and adapter, then calls loadData. Each response goes to
 * onCoursesLoaded or onCoursesLoadFailed, and both share pageNum with loadMore and resetAndLoad. A
 * pull-to-refresh sets pageNum back to 1, so the next response replaces the list. Scrolling to the
 * end keeps the current pageNum, so the response is appended. Tapping a course opens its detail
 * screen.
 */
package com.raltevex.bomi.ui.home;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltevex.bomi.R;
import com.raltevex.bomi.ui.SpacingItemDecoration;
import com.raltevex.bomi.ui.EmptyView;
import com.raltevex.bomi.ui.base.BaseFragment;
import com.raltevex.bomi.ui.course.CourseDetailActivity;

import app.api.ApiClient;
import app.model.CourseItem;
import app.response.PageResponse;
import app.ui.CourseListAdapter;
import app.util.ToastUtil;

public class GuestCourseFragment extends BaseFragment {
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout swipeLayout;

    /**
     * Page number that the next request asks for; onCoursesLoaded advances it after each non-null
     * response, and resetAndLoad sets it back to 1.
     */
    int pageNum = 1;
    CourseListAdapter adapter;
    private String teacherId;

    /**
     * The id is stored under "id" and read back by initArguments as the teacherId sent with every
     * page request.
     */
    public static GuestCourseFragment newInstance(String id) {
        GuestCourseFragment fragment = new GuestCourseFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.list;
    }

    @Override
    protected void onViewReady(View view) {
        // Arguments and the adapter must exist before loadData, because the request sends teacherId
        // and the callbacks touch adapter.
        initArguments();
        initRecyclerView();
        showProgress();
        loadData();
    }

    private void loadData() {
        // Refresh is switched off while a request runs, so a pull cannot reset pageNum in
        // mid-request; both callbacks switch it back on.
        swipeLayout.setEnabled(false);
        subscribeWithError(ApiClient.getGuestCourses(teacherId, pageNum, 10),
                this::onCoursesLoaded,
                this::onCoursesLoadFailed);
    }

    void onCoursesLoaded(PageResponse<CourseItem> result) {
        hideProgress();
        swipeLayout.setRefreshing(false);
        swipeLayout.setEnabled(true);
        // Clears the adapter's load-more loading state, so a later scroll to the end can call
        // loadMore again.
        adapter.loadMoreComplete();
        if (result != null) {
            // Page 1 comes from the first load or from resetAndLoad and replaces the rows; any
            // later page is appended.
            if (pageNum == 1) {
                adapter.setNewData(result.rows);
            } else {
                adapter.addData(result.rows);
            }
        }
        // stop loading more once the last page has arrived
        if (result == null || pageNum++ >= result.totalPageCount) {
            // The post-increment compares the page just shown with the total before moving on:
            // with totalPageCount 3, pages 1 and 2 keep paging, and page 3 gives 3 >= 3, which
            // ends it and leaves pageNum at 4. A null result ends paging without incrementing,
            // because the || short-circuits.
            adapter.loadMoreEnd(false);
        }
    }

    /**
     * pageNum is left unchanged here, so the next load-more or refresh asks for the same page
     * again.
     */
    void onCoursesLoadFailed(Throwable throwable) {
        hideProgress();
        swipeLayout.setEnabled(true);
        swipeLayout.setRefreshing(false);
        adapter.loadMoreFail();
        ToastUtil.showToast(getActivity(), throwable.getMessage());
    }

    private void initRecyclerView() {
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
        rvList.setLayoutManager(layoutManager);
        int spacing = getResources().getDimensionPixelSize(R.dimen.view_margin_small);
        rvList.addItemDecoration(new SpacingItemDecoration(spacing, spacing, spacing, 0));
        // Starts with no data; the first response fills it through setNewData.
        adapter = new CourseListAdapter(null);
        rvList.setAdapter(adapter);
        swipeLayout.setOnRefreshListener(this::resetAndLoad);
        adapter.setOnLoadMoreListener(this::loadMore, rvList);
        // Called after the load-more listener is attached to rvList, so the adapter can check the
        // list against rvList.
        adapter.disableLoadMoreIfNotFullPage();
        adapter.setEmptyView(new EmptyView(getActivity()));
        adapter.setOnItemClickListener(this::onItemClick);
    }

    private void initArguments() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // teacherId stays null when the fragment has no arguments.
            teacherId = bundle.getString("id");
        }
    }

    void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        CourseItem item = this.adapter.getItem(position);
        startActivity(CourseDetailActivity.newIntent(getActivity(), item.getCourseId()));
    }

    /**
     * No reset here: onCoursesLoaded has already moved pageNum on to the next page.
     */
    final void loadMore() {
        loadData();
    }

    protected void resetAndLoad() {
        pageNum = 1;
        loadData();
    }

}
