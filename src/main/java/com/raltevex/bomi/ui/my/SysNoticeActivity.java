/*
 * Paged list of system notices backed by a SwipeRefreshLayout and a quick adapter. The initial
 * load, pull-to-refresh and load-more all go through loadNotices with the shared pageNum.
 * onNoticesLoaded replaces the list for page 1 and appends for later pages, then advances pageNum
 * or ends paging. Tapping a notice opens a web page or a text page depending on its type.
 */
package com.raltevex.bomi.ui.my;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltevex.bomi.R;
import com.raltevex.bomi.ui.EmptyView;
import com.raltevex.bomi.ui.ListDividerDecoration;
import com.raltevex.bomi.ui.WebActivity;
import com.raltevex.bomi.ui.base.BaseActivity;
import com.raltevex.bomi.ui.push.TextActivity;

import adapter.SysNoticeAdapter;
import app.api.ApiClient;
import app.response.PageResponse;
import model.Notice;
import app.util.ToastUtil;

/**
 * 系统通知
 */
public class SysNoticeActivity extends BaseActivity {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout swipeLayout;

    SysNoticeAdapter adapter;

    /**
     * Page to request next. onRefresh resets it to 1, a non-null result advances it, and an error
     * leaves it unchanged, so a retry asks for the same page.
     */
    int pageNum = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sys_notice;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        tvTitle.setText(R.string.sys_notice);
        initRecyclerView();

        showProgress();
        loadNotices();
    }

    private void initRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(manager);
        rvList.addItemDecoration(new ListDividerDecoration(this, 1));
        adapter = new SysNoticeAdapter(null);
        rvList.setAdapter(adapter);
        swipeLayout.setOnRefreshListener(() -> onRefresh());
        // Load-more keeps pageNum, so its result is appended.
        adapter.setOnLoadMoreListener(() -> loadMore(), rvList);
        adapter.disableLoadMoreIfNotFullPage();
        adapter.setEmptyView(new EmptyView(this));
        adapter.setOnItemClickListener((quickAdapter, view, position) -> onItemClick(quickAdapter, view, position));
    }

    void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
        Notice item = adapter.getItem(position);
        // Only URL_TYPE and TEXT_TYPE open a screen; notices of any other type ignore the tap.
        if (Notice.URL_TYPE.equals(item.getType())) {
            startActivity(WebActivity.createIntent(this, item.getTitle(), item.getUrl()));
        } else if (Notice.TEXT_TYPE.equals(item.getType())) {
            startActivity(TextActivity.newIntent(this, item.getTitle(), item.getMsgContent()));
        }

    }

    final void loadMore() {
        loadNotices();
    }

    protected void onRefresh() {
        pageNum = 1;
        loadNotices();
    }

    private void loadNotices() {
        // Errors go to onNoticesError instead of the result handler, so both paths must reset the
        // progress and refresh indicators.
        subscribeWithError(
                ApiClient.getNotices(pageNum,
                        10,
                        1,
                        ApiClient.getRegistrationId(this)),
                this::onNoticesLoaded,
                this::onNoticesError
        );
    }

    void onNoticesLoaded(PageResponse<Notice> result) {
        hideProgress();
        // Refreshing stops and swiping is enabled again on every result, and loadMoreComplete
        // releases the adapter so it can request the next page.
        swipeLayout.setRefreshing(false);
        swipeLayout.setEnabled(true);
        adapter.loadMoreComplete();
        if (result != null) {
            if (pageNum == 1) {
                adapter.setNewData(result.rows);
            } else {
                adapter.addData(result.rows);
            }
        }
        // pageNum++ compares the page just loaded and then advances. With totalPageCount 3: page 1
        // gives 1>=3 false and pageNum becomes 2, page 2 gives 2>=3 false, and page 3 gives 3>=3
        // true, so loading more ends. A null result skips the increment and also ends it.
        if (result == null || pageNum++ >= result.totalPageCount) {
            adapter.loadMoreEnd(false);
        }
    }

    void onNoticesError(Throwable error) {
        hideProgress();
        swipeLayout.setEnabled(true);
        swipeLayout.setRefreshing(false);
        // loadMoreFail lets the adapter offer a retry of the same page, and the error message is
        // shown as a toast.
        adapter.loadMoreFail();
        ToastUtil.showToast(this, error.getMessage());
    }

    @OnClick(R.id.iv_left)
    public void left() {
        finish();
    }
}
