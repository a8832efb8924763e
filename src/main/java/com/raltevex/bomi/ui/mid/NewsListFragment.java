/*
 * Shows a paged, pull-to-refresh list of news for the id passed in its arguments and opens a
 * detail screen when a row is tapped. onViewReady reads the id, builds the list and adapter, then
 * loads the first page; refresh resets pageIndex to 1 and load-more reuses the same loader, so the
 * shared pageIndex alone decides which page is fetched and whether rows replace or append. The
 * success handler advances pageIndex after each non-null response.
 */
package com.raltevex.bomi.ui.mid;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import app.api.ApiClient;
import app.model.News;
import app.response.PageResponse;
import app.ui.NewsAdapter;
import app.util.ToastUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltevex.bomi.R;
import com.raltevex.bomi.ui.DividerItemDecoration;
import com.raltevex.bomi.ui.EmptyView;
import com.raltevex.bomi.ui.base.BaseFragment;
import com.raltevex.bomi.util.AppUtils;

import rx.functions.Action1;

public class NewsListFragment extends BaseFragment {
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout swipeLayout;

    private String newsId;

    NewsAdapter adapter;
    /**
     * Next page to request, starting at 1; loadNews advances it after each non-null response and
     * onRefresh puts it back to 1.
     */
    int pageIndex = 1;

    /**
     * Stores the id under key "id", which readArguments reads back.
     */
    public static NewsListFragment newInstance(String newsId) {
        NewsListFragment fragment = new NewsListFragment();
        Bundle args = new Bundle();
        args.putString("id", newsId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.list;
    }

    @Override
    protected void onViewReady(View contentView) {
        readArguments();
        setupRecyclerView();

        loadNews();
    }

    // 读取参数
    private void readArguments() {
        Bundle args = getArguments();
        if (args != null) {
            newsId = args.getString("id");
        }
    }

    private void loadNews() {
        // Swipe is disabled while a request is in flight so a pull cannot start a second one; both
        // handlers turn it back on.
        swipeLayout.setEnabled(false);
        // Requests ten rows per page.
        subscribeWithError(
                ApiClient.getNewsList(newsId, pageIndex, 10),
                new Action1<PageResponse<News>>() {
                    @Override
                    public void call(PageResponse<News> response) {
                        hideProgress();

                        swipeLayout.setRefreshing(false);
                        swipeLayout.setEnabled(true);
                        adapter.loadMoreComplete();

                        // Page 1 replaces the adapter data and later pages append; a null or empty
                        // row list leaves the data as it was.
                        if (response != null && !AppUtils.isEmpty(response.rows)) {
                            if (pageIndex == 1) {
                                adapter.setNewData(response.rows);
                            } else {
                                adapter.addData(response.rows);
                            }
                        }

                        // The post-increment compares the page just loaded, then advances: with
                        // totalPageCount 3, loading page 3 tests 3 >= 3, ends load-more and leaves
                        // pageIndex at 4.
                        if (response != null && pageIndex++ >= response.totalPageCount) {
                            adapter.loadMoreEnd(false);
                        }
                    }
                },
                new Action1<Throwable>() {
                    @Override
                    public void call(Throwable error) {
                        hideProgress();
                        swipeLayout.setEnabled(true);
                        swipeLayout.setRefreshing(false);
                        // pageIndex is not advanced on failure, so the next load asks for the same
                        // page again.
                        adapter.loadMoreFail();

                        ToastUtil.showToast(getContext(), error.getMessage());
                    }
                }
        );
    }

    private void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        rvList.setLayoutManager(layoutManager);

        rvList.addItemDecoration(new DividerItemDecoration(getContext(), 1));
        adapter = new NewsAdapter(null);
        rvList.setAdapter(adapter);

        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                NewsListFragment.this.onRefresh();
            }
        });

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        }, rvList);
        adapter.disableLoadMoreIfNotFullPage();
        adapter.setEmptyView(new EmptyView(getContext()));

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter ad, View view, int position) {
                handleItemClick(ad, view, position);
            }
        });
    }

    private void handleItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
        // The tapped row's news id is passed to NewsDetailActivity.createIntent.
        News item = adapter.getItem(position);
        startActivity(NewsDetailActivity.createIntent(getContext(), item.getNewsId()));
    }

    protected void onRefresh() {
        // Resetting to page 1 makes the success handler replace the list instead of appending.
        pageIndex = 1;
        loadNews();
    }

    void loadMore() {
        loadNews();
    }
}
