/*
 * Shows a teacher's posts in a vertical list, loaded ten per page. Each post has thumb-up, comment
 * and share actions. Paging works as in GuestCourseFragment: loadData, the two callbacks, loadMore
 * and resetAndLoad share pageNum. Share casts the host activity to GuestOnLineActivity and anchors
 * the share popup on its root view. Comment opens GuestMainCommentActivity with the whole post.
 */
package com.raltevex.bomi.ui.home;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltevex.bomi.R;
import com.raltevex.bomi.ui.EmptyView;
import com.raltevex.bomi.ui.base.ShareFragment;

import app.api.ApiClient;
import app.model.TeacherInfo;
import app.model.ThumbUpInfo;
import app.response.PageResponse;
import app.ui.GuestMainAdapter;
import app.util.ToastUtil;

public class GuestMainFragment extends ShareFragment {
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout swipeLayout;

    /**
     * Next page to request; onPostsLoaded advances it after each non-null response, and
     * resetAndLoad sets it back to 1.
     */
    int pageNum = 1;
    GuestMainAdapter adapter;
    private String teacherId;

    public static GuestMainFragment newInstance(String id) {
        GuestMainFragment fragment = new GuestMainFragment();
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
        // teacherId and the adapter must exist before loadData sends the request and fills the
        // list.
        initArguments();
        initRecyclerView();
        showProgress();
        loadData();

    }

    private void loadData() {
        // Kept off until a callback runs, so a pull cannot reset pageNum while this request is in
        // flight.
        swipeLayout.setEnabled(false);
        subscribeWithError(ApiClient.getGuestPosts(teacherId, pageNum, 10),
                this::onPostsLoaded,
                this::onPostsLoadFailed);
    }

    void onPostsLoaded(PageResponse<TeacherInfo> result) {
        hideProgress();
        swipeLayout.setRefreshing(false);
        swipeLayout.setEnabled(true);
        adapter.loadMoreComplete();
        if (result != null) {
            // Page 1 replaces the rows, which clears the list after a refresh; later pages are
            // appended.
            if (pageNum == 1) {
                adapter.setNewData(result.rows);
            } else {
                adapter.addData(result.rows);
            }
        }
        // stop loading more once the last page has arrived
        if (result == null || pageNum++ >= result.totalPageCount) {
            // For example, with totalPageCount 1 the first response gives 1 >= 1, which ends
            // paging and moves pageNum to 2. With 4 pages, paging ends only after page 4.
            adapter.loadMoreEnd(false);
        }
    }

    /**
     * pageNum is unchanged on failure, so the next attempt asks for the same page again.
     */
    void onPostsLoadFailed(Throwable throwable) {
        hideProgress();
        swipeLayout.setEnabled(true);
        swipeLayout.setRefreshing(false);
        adapter.loadMoreFail();
        ToastUtil.showToast(getActivity(), throwable.getMessage());
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        rvList.setLayoutManager(layoutManager);
        adapter = new GuestMainAdapter(null);
        rvList.setAdapter(adapter);
        swipeLayout.setOnRefreshListener(this::resetAndLoad);
        adapter.setOnLoadMoreListener(this::loadMore, rvList);
        // Runs after the listener is bound to rvList, which the adapter uses for this check.
        adapter.disableLoadMoreIfNotFullPage();
        adapter.setEmptyView(new EmptyView(getActivity()));
        adapter.setOnItemChildClickListener(this::onItemChildClick);
    }

    void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

        // position indexes this.adapter's data; the adapter parameter is not used.
        TeacherInfo item = this.adapter.getItem(position);

        switch (view.getId()) {
            case R.id.tv_zan:
                // "1" is passed with the post id; the new count goes into the tapped view.
                subscribeUntilDestroy(ApiClient.thumbUp("1", item.getSaySomethingId()),
                        result -> onThumbUpResult(view, result));
                break;
            case R.id.tv_add_comment:
                startActivity(GuestMainCommentActivity.newIntent(getActivity(), item));
                break;
            case R.id.iv_share:
                // Works only while the fragment is hosted by GuestOnLineActivity; any other host
                // makes the cast throw ClassCastException.
                GuestOnLineActivity activity = (GuestOnLineActivity) getActivity();
                // The click already runs on the UI thread, so runOnUiThread runs this at once.
                getActivity().runOnUiThread(() -> showShareContent(item, activity));
                break;

            default:
                break;
        }

    }

    void onThumbUpResult(View view, PageResponse<ThumbUpInfo> result) {
        if ("200".equals(result.code)) {
            // Only a "200" code reads the first row, whose count replaces the text of tv_zan under
            // the tapped view.
            ThumbUpInfo thumbUp = result.rows.get(0);
            ((TextView) view.findViewById(R.id.tv_zan)).setText(thumbUp.getThumbUpCount());
        } else {
            ToastUtil.showToast(getActivity(), result.message);
        }
    }

    void showShareContent(TeacherInfo item, GuestOnLineActivity activity) {
        // The share uses the post's name, note and url, with the app logo as its image.
        setShareContent(getActivity(), item.getName(), item.getNote(), item.getUrl(), R.mipmap.ic_logo);
        showSharePopup(activity.root);
    }

    private void initArguments() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // teacherId stays null without arguments.
            teacherId = bundle.getString("id");
        }
    }

    final void loadMore() {
        loadData();
    }

    protected void resetAndLoad() {
        pageNum = 1;
        loadData();
    }

}
