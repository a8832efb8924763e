/*
 * Lists the lectures of one course type, whose id arrives in the fragment arguments under key "id"
 * as set by newInstance. Once the view is ready, it reads that id, sets up the RecyclerView,
 * adapter and pull-to-refresh, then requests the list for the stored member_id. Both onListLoaded
 * and onListError stop the refresh spinner and re-enable the swipe layout. A pull calls reload,
 * which repeats the same request, and tapping a row opens LectureLiveActivity for that course.
 */
package com.raltevex.bomi.ui.mid;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltevex.bomi.R;
import com.raltevex.bomi.ui.EmptyView;
import com.raltevex.bomi.ui.SpacingItemDecoration;
import com.raltevex.bomi.ui.base.BaseFragment;
import com.raltevex.bomi.util.AppUtils;

import app.api.ApiClient;
import app.model.CourseItem;
import app.response.PageResponse;
import app.ui.LectureListAdapter;
import app.util.PreferenceUtil;
import app.util.ToastUtil;

public class LectureListFragment extends BaseFragment {

    public static LectureListFragment newInstance(String id) {
        LectureListFragment f = new LectureListFragment();
        Bundle args = new Bundle();
        args.putString("id", id);
        f.setArguments(args);
        return f;
    }

    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout swipeLayout;

    LectureListAdapter adapter;

    private String listId;

    @Override
    protected int getLayoutId() {
        return R.layout.list;
    }

    @Override
    protected void onViewReady(View contentView) {
        readArguments();

        setupList();

        loadList();
    }

    private void loadList() {
        // Disabled while the request runs, so a pull cannot start an overlapping load. Both result
        // handlers enable it again.
        swipeLayout.setEnabled(false);
        subscribeWithError(ApiClient.getLectureList(PreferenceUtil.getString(getActivity(), "member_id"), listId),
                result -> onListLoaded(result),
                error -> onListError(error));
    }

    void onListLoaded(PageResponse<CourseItem> result) {
        hideProgress();
        swipeLayout.setRefreshing(false);
        swipeLayout.setEnabled(true);
        adapter.loadMoreComplete();
        // Null or empty rows replace the data with null, which clears earlier rows so the
        // adapter's empty view can show.
        if (!AppUtils.isEmpty(result.rows)) {
            adapter.setNewData(result.rows);
        } else {
            adapter.setNewData(null);
        }
    }

    void onListError(Throwable e) {
        hideProgress();
        swipeLayout.setEnabled(true);
        swipeLayout.setRefreshing(false);
        // Marks load-more as failed and shows the error's message as a toast. Rows already shown
        // are kept.
        adapter.loadMoreFail();
        ToastUtil.showToast(getActivity(), e.getMessage());
    }

    private void readArguments() {
        Bundle arguments = getArguments();
        // Without arguments, listId stays null and the request is sent with a null id.
        if (arguments != null) {
            listId = arguments.getString("id");
        }
    }

    private void setupList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        rvList.setLayoutManager(layoutManager);

        final int margin = getResources().getDimensionPixelSize(R.dimen.view_margin);
        rvList.addItemDecoration(new SpacingItemDecoration(margin, margin, margin, 0));

        // Starts with null data; rows arrive only through onListLoaded.
        adapter = new LectureListAdapter(null);
        rvList.setAdapter(adapter);

        swipeLayout.setOnRefreshListener(this::reload);

        adapter.setEmptyView(new EmptyView(getActivity()));
        adapter.setOnItemClickListener(this::onItemClick);
    }

    void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
        // The field and quickAdapter refer to the same adapter, set in setupList.
        CourseItem item = adapter.getItem(position);

        startActivity(LectureLiveActivity.createIntent(getActivity(), item.getCourseId()));
    }

    protected void reload() {
        loadList();
    }
}
