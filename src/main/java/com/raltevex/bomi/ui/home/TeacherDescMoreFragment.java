/*
 * Shows a paged, pull-to-refreshable list of teachers for the course type id passed as the "id"
 * argument, ten rows per page. onViewReady reads the argument, sets up the RecyclerView and
 * adapter, and then loads page one. Each load turns off the swipe gesture until the ApiClient
 * result arrives. The static callbacks onLoadSuccess and onLoadError turn it back on, fill or
 * append the adapter, and advance pageIndex. refreshData resets pageIndex to 1, while loadMore
 * requests the current index.
 */
package com.raltevex.bomi.ui.home;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltevex.bomi.R;
import com.raltevex.bomi.ui.EmptyView;
import com.raltevex.bomi.ui.base.BaseFragment;
import com.raltevex.bomi.util.AppUtils;
import app.api.ApiClient;
import app.model.TeacherInfo;
import app.response.PageResponse;
import app.ui.TeacherAdapter;
import app.util.ToastUtil;

/**
 * 老师详情-更多（分页列表）
 */
public class TeacherDescMoreFragment extends BaseFragment {

    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout swipeLayout;
    private String courseTypeId;
    TeacherAdapter adapter;
    /**
     * Holds the next page to request, starting at 1. onLoadSuccess increments it after each
     * non-null response, and refreshData sets it back to 1.
     */
    int pageIndex = 1;

    public static TeacherDescMoreFragment newInstance(String id) {
        TeacherDescMoreFragment fragment = new TeacherDescMoreFragment();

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
        readArguments();
        initRecyclerView();

        loadData();
    }


    private void loadData() {
        // Blocks pull-to-refresh while a request is in flight; both result callbacks turn it back
        // on.
        swipeLayout.setEnabled(false);

        subscribeWithError(
                ApiClient.getTeacherDescList(courseTypeId, pageIndex, 10),
                TeacherDescMoreSuccessAction.create(this),
                TeacherDescMoreErrorCallback.create(this));
    }


    /**
     * Page one replaces the adapter's data and later pages are appended to it. loadMoreComplete
     * runs first so the footer stops loading whatever the outcome.
     */
    static void onLoadSuccess(TeacherDescMoreFragment fragment, PageResponse<TeacherInfo> pageResponse) {
        fragment.hideProgress();

        fragment.swipeLayout.setRefreshing(false);
        fragment.swipeLayout.setEnabled(true);
        fragment.adapter.loadMoreComplete();

        // An empty or null rows list leaves the current items untouched, so a refresh that returns
        // nothing keeps the old list on screen.
        if (pageResponse != null && !AppUtils.isEmpty(pageResponse.rows)) {
            if (fragment.pageIndex == 1) {
                fragment.adapter.setNewData(pageResponse.rows);
            } else {
                fragment.adapter.addData(pageResponse.rows);
            }
        }

        // The post-increment compares first and advances afterwards. Example: with totalPageCount
        // 3 and pageIndex 3, the check is 3 >= 3, so loading more ends and pageIndex becomes 4. A
        // null response ends loading more at once and leaves pageIndex unchanged.
        if (pageResponse == null || fragment.pageIndex++ >= pageResponse.totalPageCount) {
            fragment.adapter.loadMoreEnd(false);
        }
    }

    /**
     * Turns refresh back on, stops the spinner and marks the load-more footer as failed. pageIndex
     * is unchanged, so a retry asks for the same page.
     */
    static void onLoadError(TeacherDescMoreFragment fragment, Throwable error) {
        fragment.hideProgress();

        fragment.swipeLayout.setEnabled(true);
        fragment.swipeLayout.setRefreshing(false);
        fragment.adapter.loadMoreFail();

        ToastUtil.showToast(fragment.getContext(), error.getMessage());
    }


    private void readArguments() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // courseTypeId stays null when no arguments were set.
            courseTypeId = bundle.getString("id");
        }
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        rvList.setLayoutManager(layoutManager);
        // The adapter starts with no data; onLoadSuccess supplies the first page through
        // setNewData.
        adapter = new TeacherAdapter(null);
        rvList.setAdapter(adapter);

        swipeLayout.setOnRefreshListener(TeacherDescMoreRefreshListener.create(this));

        adapter.setOnLoadMoreListener(TeacherDescMoreLoadMoreListener.create(this), rvList);
        // This runs after the load-more listener is attached, so it can switch that listener off
        // when the rows do not fill the RecyclerView.
        adapter.disableLoadMoreIfNotFullPage();

        adapter.setEmptyView(new EmptyView(getContext()));
        adapter.setOnItemClickListener(TeacherDescMoreItemClickListener.create(this));
    }


    private void handleItemClick(BaseQuickAdapter adapter, View view, int position) {
        TeacherInfo item = this.adapter.getItem(position);
        // Opens GuestOnLineActivity for the teacher id of the tapped row.
        startActivity(GuestOnLineActivity.newIntent(getContext(), item.getTeacherId()));
    }


    protected void refreshData() {
        pageIndex = 1;
        loadData();
    }

    /**
     * Requests pageIndex as it stands; onLoadSuccess has already moved it past the last loaded
     * page.
     */
    final void loadMore() {
        loadData();
    }

    /**
     * Static bridge into the private handleItemClick for code outside this class.
     */
    static void onItemClick(TeacherDescMoreFragment fragment, BaseQuickAdapter adapter, View view, int position) {
        fragment.handleItemClick(adapter, view, position);
    }
}
