/*
 * Shows a paged list of coin records for the stored member, covering a start date up to today,
 * with pull-to-refresh and load-more. requestList asks for the current page with ten rows, and
 * onCoinListLoaded replaces the list on page 1 or appends on later pages, then advances the page.
 * onLoadFailed leaves the page unchanged, so a retry repeats it. refresh and setDate restart at
 * page 1, while loadMore reuses the current page.
 */
package com.raltevex.bomi.ui.my;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.raltevex.bomi.R;
import com.raltevex.bomi.ui.EmptyView;
import com.raltevex.bomi.ui.ListDividerDecoration;
import com.raltevex.bomi.ui.base.BaseFragment;
import com.raltevex.bomi.util.AppUtils;

import app.ui.BomiCoinAdapter;
import app.api.ApiClient;
import app.io.DateUtil;
import app.model.BomiCoinRecord;
import app.response.PageResponse;
import app.util.PreferenceUtil;
import app.util.ToastUtil;

public class BomiCoinFragment extends BaseFragment {
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout swipeLayout;

    BomiCoinAdapter adapter;
    /**
     * Next page to request, starting at 1; only a successful load advances it.
     */
    int page = 1;
    /**
     * Start of the requested range, defaulting to the value of formatLastMonth; setDate replaces
     * it.
     */
    private String date = DateUtil.formatLastMonth("yyyy-MM-dd");

    public static BomiCoinFragment newInstance() {
        return new BomiCoinFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.list;
    }

    @Override
    protected void onViewReady(View view) {
        initRecyclerView();
        showProgress();
        requestList();
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        rvList.setLayoutManager(layoutManager);
        rvList.addItemDecoration(new ListDividerDecoration(getActivity(), 1));

        adapter = new BomiCoinAdapter(null);
        rvList.setAdapter(adapter);
        swipeLayout.setOnRefreshListener(() -> refresh());
        adapter.setOnLoadMoreListener(() -> loadMore(), rvList);
        adapter.disableLoadMoreIfNotFullPage();
        adapter.setEmptyView(new EmptyView(getActivity()));
    }

    protected void refresh() {
        page = 1;
        requestList();
    }

    final void loadMore() {
        requestList();
    }

    public void setDate(String date) {
        this.date = date;
        page = 1;
        showProgress();
        // Shows progress because a date change replaces the whole list, unlike refresh, where the
        // swipe spinner is already visible.
        requestList();
    }

    private void requestList() {
        // Pull-to-refresh is disabled while a request is in flight so a pull cannot start an
        // overlapping request; both callbacks enable it again.
        swipeLayout.setEnabled(false);
        String memberId = PreferenceUtil.getString(getActivity(), "member_id");
        String endTime = DateUtil.formatCurrentTime("yyyy-MM-dd");
        subscribeWithError(ApiClient.getCoinList(memberId, page, 10, date, endTime), this::onCoinListLoaded, this::onLoadFailed);
    }

    void onCoinListLoaded(PageResponse<BomiCoinRecord> pageResult) {
        hideProgress();
        swipeLayout.setRefreshing(false);
        swipeLayout.setEnabled(true);
        adapter.loadMoreComplete();
        // Page 1 always replaces the data, even with no rows, so a refresh clears old items. Later
        // pages append only when rows are present.
        if (pageResult != null && (page == 1 || !AppUtils.isEmpty(pageResult.rows))) {
            if (page == 1) {
                adapter.setNewData(pageResult.rows);
            } else {
                adapter.addData(pageResult.rows);
            }
        }
        // The post-increment compares the page just loaded. With totalPageCount 3, loading page 1
        // tests 1>=3 and moves to 2; loading page 3 tests 3>=3 and ends load-more. A null result
        // ends it without advancing.
        if (pageResult == null || page++ >= pageResult.totalPageCount) {
            adapter.loadMoreEnd(false);
        }
    }

    void onLoadFailed(Throwable throwable) {
        hideProgress();
        swipeLayout.setEnabled(true);
        swipeLayout.setRefreshing(false);
        // page is not advanced here, so the next load-more asks for the same page again.
        adapter.loadMoreFail();
        ToastUtil.showToast(getActivity(), throwable.getMessage());
    }
}
