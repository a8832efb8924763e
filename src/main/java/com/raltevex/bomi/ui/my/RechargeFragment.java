/*
 * Shows a paged list of recharge records for the member id stored in preferences. The request
 * passes the field date as the start and today's date, in yyyy-MM-dd form, as the end. onViewReady
 * builds the list, shows progress and fetches the first page. Pull-to-refresh, setDate and
 * load-more all go through loadData, which reads the shared pageNum. onRechargeLoaded replaces or
 * appends rows and then increments pageNum, so the next load-more asks for the following page.
 * onLoadFailed stops the spinners and shows the error message.
 */
package com.raltevex.bomi.ui.my;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import app.api.ApiClient;
import app.io.DateUtil;
import app.response.PageResponse;
import ui.RechargeAdapter;
import model.RechargeRecord;
import app.util.PreferenceUtil;
import app.util.ToastUtil;

import butterknife.BindView;

import com.raltevex.bomi.R;
import com.raltevex.bomi.ui.EmptyView;
import com.raltevex.bomi.ui.ListDividerDecoration;
import com.raltevex.bomi.ui.base.BaseFragment;
import com.raltevex.bomi.util.AppUtils;

public class RechargeFragment extends BaseFragment {

    /**
     * Start of the queried range. It begins as DateUtil.formatLastMonth in the yyyy-MM-dd pattern,
     * and setDate replaces it.
     */
    private String date = DateUtil.formatLastMonth("yyyy-MM-dd");

    public static RechargeFragment newInstance() {
        return new RechargeFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.list;
    }

    @Override
    protected void onViewReady(View contentView) {
        // initViews must run first because loadData and both callbacks use adapter and
        // swipeLayout.
        initViews();
        showProgress();
        loadData();
    }

    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout swipeLayout;

    RechargeAdapter adapter;
    /**
     * Page to request next. onRefresh and setDate reset it to 1, and onRechargeLoaded advances it.
     */
    int pageNum = 1;

    private void loadData() {
        // Disabling swipe while a request is in flight stops a pull from starting a second one.
        // Both callbacks turn it back on.
        swipeLayout.setEnabled(false);
        String memberId = PreferenceUtil.getString(getActivity(), "member_id");
        String end = DateUtil.formatCurrentTime("yyyy-MM-dd");
        // Pages hold 10 rows. Both callbacks end the loading state, whether the request succeeds
        // or fails.
        subscribeWithError(
                ApiClient.getRechargeRecords(memberId, pageNum, 10, date, end),
                this::onRechargeLoaded,
                this::onLoadFailed);
    }

    /**
     * Page 1 replaces the list, even when empty, and later pages append to it. A null page leaves
     * the list unchanged and ends loading. Example: with pageNum 3 and totalPageCount 3, loading ends and pageNum becomes 4.
     */
    void onRechargeLoaded(PageResponse<RechargeRecord> response) {
        hideProgress();
        swipeLayout.setRefreshing(false);
        swipeLayout.setEnabled(true);
        // Clears the adapter's load-more state before loadMoreEnd below may mark the list as
        // finished.
        adapter.loadMoreComplete();
        if (response != null && (pageNum == 1 || !AppUtils.isEmpty(response.rows))) {
            if (pageNum == 1) {
                adapter.setNewData(response.rows);
            } else {
                adapter.addData(response.rows);
            }
        }
        // Advance to the next page; stop loading more once the last page is reached
        if (response == null || pageNum++ >= response.totalPageCount) {
            adapter.loadMoreEnd(false);
        }
    }

    void onLoadFailed(Throwable e) {
        hideProgress();
        swipeLayout.setEnabled(true);
        swipeLayout.setRefreshing(false);
        // pageNum is left unchanged, so a retried load-more asks for the same page again.
        adapter.loadMoreFail();
        ToastUtil.showToast(getActivity(), e.getMessage());
    }

    private void initViews() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        rvList.setLayoutManager(layoutManager);
        rvList.addItemDecoration(new ListDividerDecoration(getActivity(), LinearLayoutManager.VERTICAL));
        // Starts with no data; the first page arrives through setNewData.
        adapter = new RechargeAdapter(null);
        rvList.setAdapter(adapter);
        swipeLayout.setOnRefreshListener(this::onRefresh);
        adapter.setOnLoadMoreListener(this::loadMore, rvList);
        // When the rows do not fill the screen, load-more is turned off, so short lists never
        // fetch a second page.
        adapter.disableLoadMoreIfNotFullPage();
        adapter.setEmptyView(new EmptyView(getActivity()));
    }

    protected void onRefresh() {
        // Resetting to page 1 makes the next response replace the list instead of appending to it.
        pageNum = 1;
        loadData();
    }

    final void loadMore() {
        loadData();
    }

    /**
     * Changes the start date and reloads from page 1 with progress shown. The old rows stay until
     * the first page replaces them.
     */
    public void setDate(String date) {
        this.date = date;
        pageNum = 1;
        showProgress();
        loadData();
    }
}
