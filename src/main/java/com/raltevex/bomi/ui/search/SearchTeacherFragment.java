/*
 * Lists teachers that match the current keyword, ten per page, with pull-to-refresh, load-more at
 * the end of the list, and a tap that opens GuestOnLineActivity for that teacher. Each request
 * goes through loadData using the page field: refresh resets it to 1 and loadMore keeps it. The
 * success handler advances page and ends load-more once the last page has arrived; the error
 * handler leaves page unchanged, so a retry asks for the same page. The owning activity sets the
 * keyword with setKeyword before calling refresh, so both go together.
 */
package com.raltevex.bomi.ui.search;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltevex.bomi.R;
import com.raltevex.bomi.ui.DividerItemDecoration;
import com.raltevex.bomi.ui.EmptyView;
import com.raltevex.bomi.ui.base.BaseFragment;
import com.raltevex.bomi.ui.home.GuestOnLineActivity;

import app.ui.TeacherAdapter;
import app.api.ApiClient;
import app.model.TeacherInfo;
import app.response.PageResponse;
import app.util.ToastUtil;

import rx.functions.Action1;

public class SearchTeacherFragment extends BaseFragment {
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout swipeLayout;
    TeacherAdapter adapter;
    /**
     * Next page to request, starting at 1. Only refresh and the success handler change it.
     */
    int page = 1;
    /**
     * Empty until the activity sets one, so the load started in onViewReady searches with an empty
     * keyword.
     */
    private String keyword="";

    public static SearchTeacherFragment newInstance() {
        return new SearchTeacherFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.list;
    }

    @Override
    protected void onViewReady(View view) {
        initRecyclerView();
        showProgress();
        loadData(keyword);
    }

    private void loadData(String keyword) {
        // Disabled while the request is running so a pull cannot start an overlapping load; both
        // handlers turn it back on.
        swipeLayout.setEnabled(false);
        subscribeWithError(ApiClient.searchTeachers(keyword, page, 10), new Action1<PageResponse<TeacherInfo>>() {
            @Override
            public void call(PageResponse<TeacherInfo> response) {
                hideProgress();
                swipeLayout.setRefreshing(false);
                swipeLayout.setEnabled(true);

                // Ends the adapter's loading state whether or not rows came back.
                adapter.loadMoreComplete();
                // Page 1 replaces the list (new search or pull-to-refresh), so a keyword without
                // teachers empties it. Later pages append.
                if (response != null) {
                    if (page == 1) {
                        adapter.setNewData(response.rows);
                    } else {
                        adapter.addData(response.rows);
                    }
                }

                // Advance to the next page; stop loading more after the last one
                if (response == null || page++ >= response.totalPageCount) {
                    adapter.loadMoreEnd(false);
                }
            }

        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                hideProgress();
                swipeLayout.setEnabled(true);
                swipeLayout.setRefreshing(false);
                // page is not advanced on failure, so the next load-more repeats the same request.
                adapter.loadMoreFail();
                ToastUtil.showToast(getActivity(), throwable.getMessage());
            }
        });
    }


    private void initRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(manager);
        rvList.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));

        // Starts with no rows; the empty view set below shows until data arrives or when a page-1
        // result is empty.
        adapter = new TeacherAdapter(null);
        rvList.setAdapter(adapter);

        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        }, rvList);

        adapter.disableLoadMoreIfNotFullPage();

        adapter.setEmptyView(new EmptyView(getActivity()));

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                openDetail(adapter, view, position);
            }
        });
    }

    void openDetail(BaseQuickAdapter adapter, View view, int position) {
        // Reads through the fragment's adapter field, not the parameter; the tapped row's item
        // gives the teacher id passed to the detail screen.
        TeacherInfo item = this.adapter.getItem(position);
        startActivity(GuestOnLineActivity.newIntent(getActivity(), item.getTeacherId()));
    }

    final void loadMore() {
        loadData(keyword);
    }

    protected void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    protected void refresh() {
        // Resetting first makes the success handler take the page-1 branch and replace the current
        // rows.
        page = 1;
        loadData(keyword);
    }
}
