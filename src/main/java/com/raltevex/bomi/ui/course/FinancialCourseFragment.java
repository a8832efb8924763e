/*
 * Shows a two-column, paged grid of courses for the category id taken from the arguments, with
 * pull-to-refresh and load-more. Every load goes through loadCourses and the shared pageNo.
 * Refresh resets pageNo to 1 so the rows replace the list, load-more keeps it so the rows are
 * appended, and the success handler advances it. Pull-to-refresh is disabled while a request runs
 * and turned back on by both the success and error handlers. Tapping a course opens the live
 * course screen with its course and video ids.
 */
package com.raltevex.bomi.ui.course;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltevex.bomi.R;
import com.raltevex.bomi.ui.EmptyView;
import com.raltevex.bomi.ui.SpacingItemDecoration;
import com.raltevex.bomi.ui.base.BaseFragment;
import com.raltevex.bomi.ui.home.FinancialCourseLiveActivity;
import com.raltevex.bomi.util.AppUtils;

import app.api.ApiClient;
import app.model.CourseItem;
import app.response.PageResponse;
import app.ui.FinancialCourseAdapter;
import app.util.ToastUtil;

public class FinancialCourseFragment extends BaseFragment {
    @BindView(R.id.rv_list)
    RecyclerView rvList;

    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout swipeLayout;

    FinancialCourseAdapter courseAdapter;

    /**
     * Next page to request, starting at 1. Only onRefresh resets it, and handleCoursesLoaded
     * advances it.
     */
    int pageNo = 1;

    private String categoryId;

    public static FinancialCourseFragment newInstance(String id) {
        FinancialCourseFragment fragment = new FinancialCourseFragment();
        Bundle args = new Bundle();
        args.putString("id", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.list;
    }

    @Override
    protected void onViewReady(View view) {
        readArguments();
        initList();
        loadCourses();
    }

    /**
     * The swipe layout is disabled during the request so a pull cannot start a second request at
     * the same time. The sort "uptodate", the page size 10 and the null last argument are fixed.
     */
    private void loadCourses() {
        swipeLayout.setEnabled(false);
        subscribeWithError(ApiClient.getCourseList("uptodate"
                , pageNo
                , 10
                , categoryId
                , null)
                , this::handleCoursesLoaded
                , this::handleCoursesError);
    }

    /**
     * Refresh state and the load-more footer are reset before the rows are handled, so they
     * recover even when the response is null or empty.
     */
    void handleCoursesLoaded(PageResponse<CourseItem> response) {
        hideProgress();
        swipeLayout.setRefreshing(false);
        swipeLayout.setEnabled(true);
        courseAdapter.loadMoreComplete();
        if (response != null && !AppUtils.isEmpty(response.rows)) {
            if (pageNo == 1) {
                courseAdapter.setNewData(response.rows);
            } else {
                courseAdapter.addData(response.rows);
            }
        }
        // Advance to the next page; stop loading more after the last one
        if (response == null || pageNo++ >= response.totalPageCount) {
            courseAdapter.loadMoreEnd(false);
        }
    }

    /**
     * On failure pageNo is unchanged, so after loadMoreFail the same page is requested again. The
     * throwable's message is shown as a toast.
     */
    void handleCoursesError(Throwable throwable) {
        hideProgress();
        swipeLayout.setEnabled(true);
        swipeLayout.setRefreshing(false);
        courseAdapter.loadMoreFail();
        ToastUtil.showToast(getActivity(), throwable.getMessage());
    }

    private void readArguments() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            categoryId = bundle.getString("id");
        }
    }

    private void initList() {
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
        rvList.setLayoutManager(layoutManager);
        int margin = getResources().getDimensionPixelSize(R.dimen.view_margin_small);
        rvList.addItemDecoration(new SpacingItemDecoration(margin, margin, margin, 0));
        courseAdapter = new FinancialCourseAdapter(null);
        rvList.setAdapter(courseAdapter);
        swipeLayout.setOnRefreshListener(this::onRefresh);
        courseAdapter.setOnLoadMoreListener(this::loadMore, rvList);
        courseAdapter.disableLoadMoreIfNotFullPage();
        courseAdapter.setEmptyView(new EmptyView(getActivity()));
        courseAdapter.setOnItemClickListener(this::onItemClick);
    }

    void onItemClick(@SuppressWarnings("unused") BaseQuickAdapter adapter, @SuppressWarnings("unused") View view, int position) {
        CourseItem item = courseAdapter.getItem(position);
        startActivity(FinancialCourseLiveActivity.newIntent(getActivity(), item.getCourseId(), item.getVideoId()));
    }

    /**
     * Setting pageNo back to 1 makes the next response replace the list instead of being appended.
     */
    protected void onRefresh() {
        pageNo = 1;
        loadCourses();
    }

    final void loadMore() {
        loadCourses();
    }
}
