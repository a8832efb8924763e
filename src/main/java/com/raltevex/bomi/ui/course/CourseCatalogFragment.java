/*
 * Lists a course's catalog sections in a pull-to-refresh RecyclerView and opens or plays a section
 * when it is tapped. onViewReady reads the course id and a mode that depends on the host activity,
 * sets up the list, then loads. Each loaded list gets numbered labels and replaces the adapter
 * data. In course mode an allowed tap starts CourseLiveActivity; in lecture mode the host
 * LectureLiveActivity loads the video itself and plays the first section as soon as the list
 * arrives. A section whose isAllowListen is false only shows a toast.
 */
package com.raltevex.bomi.ui.course;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import app.ui.CatalogAdapter;
import app.api.ApiClient;
import butterknife.BindView;
import app.model.CatalogSection;
import app.util.ToastUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltevex.bomi.R;
import com.raltevex.bomi.ui.EmptyView;
import com.raltevex.bomi.ui.SpacingItemDecoration;
import com.raltevex.bomi.ui.base.BaseFragment;
import com.raltevex.bomi.ui.mid.LectureLiveActivity;
import com.raltevex.bomi.util.AppUtils;

import java.util.List;

public class CourseCatalogFragment extends BaseFragment {

    /**
     * Possible values of mode, chosen by the host activity's type. mode stays 0 under any other
     * host, and then an allowed tap does nothing.
     */
    private static final int TYPE_COURSE = 0x1;
    private static final int TYPE_LECTURE = 0x2;

    CatalogAdapter adapter;

    int mode;

    private String courseId;

    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout swipeLayout;

    /**
     * Stores the course id under the key "id", which readArguments reads back.
     */
    public static CourseCatalogFragment newInstance(String id) {
        CourseCatalogFragment fragment = new CourseCatalogFragment();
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
        // readArguments must run first because loadData queries with courseId. initRecyclerView
        // must come before loadData because the callbacks fill adapter and toggle swipeLayout.
        readArguments();
        initRecyclerView();
        loadData();
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        rvList.setLayoutManager(layoutManager);
        int paddingInPixels = getResources().getDimensionPixelSize(R.dimen.view_margin);
        rvList.addItemDecoration(new SpacingItemDecoration(paddingInPixels, paddingInPixels,
                paddingInPixels, 0));
        // The adapter starts with no data, so the empty view set below shows until a non-empty
        // list arrives.
        adapter = new CatalogAdapter(null);
        rvList.setAdapter(adapter);
        swipeLayout.setOnRefreshListener(CourseCatalogRefreshListener.create(this));
        adapter.setEmptyView(new EmptyView(getActivity()));
        adapter.setOnItemClickListener(CourseCatalogItemClickListener.create(this));
    }

    /**
     * Looks the section up in the field adapter by position. For example, an allowed third row in
     * lecture mode passes that row's video id to the host.
     */
    void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        CatalogSection section = this.adapter.getItem(position);
        if (section.isAllowListen()) {
            if (mode == TYPE_COURSE) {
                startActivity(CourseLiveActivity.newIntent(getActivity(), section.getCourseId(), section.getVideoId(),
                        section.getCourseCatalogId()));
            } else if (mode == TYPE_LECTURE) {
                ((LectureLiveActivity) getActivity()).loadPlayAuth(this.adapter.getData().get(position).getVideoId());
            }
        } else {
            ToastUtil.showToast(getActivity(), R.string.no_listener_tip);
        }
    }

    /**
     * Does nothing while the list is empty or not yet loaded. Otherwise it opens the first section
     * in CourseLiveActivity, whatever the mode.
     */
    public void playFirstCatalog() {
        List<CatalogSection> list = adapter.getData();
        if (!AppUtils.isEmpty(list)) {
            CatalogSection section = list.get(0);
            startActivity(CourseLiveActivity.newIntent(getActivity(), section.getCourseId(), section.getVideoId(),
                    section.getCourseCatalogId()));
        }
    }

    private void readArguments() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            courseId = bundle.getString("id");
        }
        // A CourseDetailActivity host gives TYPE_COURSE and a LectureLiveActivity host gives
        // TYPE_LECTURE. The mode is fixed each time the view is created.
        FragmentActivity activity = getActivity();
        if (activity instanceof CourseDetailActivity) {
            mode = TYPE_COURSE;
        } else if (activity instanceof LectureLiveActivity) {
            mode = TYPE_LECTURE;
        }
    }

    private void loadData() {
        // Two requests go out for the same catalog: this one feeds onCatalogsLoaded, and the next
        // one feeds onCatalogsRefreshed or onCatalogsError.
        subscribeUntilDestroy(ApiClient.getCatalogs(courseId), CourseCatalogListAction.create(this));

        // Pull-to-refresh stays off while the second request runs. Both its success and its error
        // callback turn it back on.
        swipeLayout.setEnabled(false);
        subscribeWithError(ApiClient.getCatalogs(courseId), CourseCatalogRefreshedAction.create(this),
                CourseCatalogErrorAction.create(this));
    }

    void onCatalogsLoaded(List<CatalogSection> list) {
        if (!AppUtils.isEmpty(list)) {
            // Labels count from 1 in list order. Sections 0, 1 and 2 get labels built from 1, 2
            // and 3 between the same fixed text.
            int index = 1;
            for (CatalogSection section : list) {
                section.setSection("\u7b2c" + index + "\u8282");
                index++;
            }
            // setNewData replaces all rows. The lecture-mode cast below holds because TYPE_LECTURE
            // is set only when the host is a LectureLiveActivity.
            adapter.setNewData(list);
            // in a lecture, start playing the first section right away
            if (mode == TYPE_LECTURE) {
                ((LectureLiveActivity) getActivity()).loadPlayAuth(list.get(0).getVideoId());
            }
        }
    }

    void onCatalogsRefreshed(List<CatalogSection> list) {
        // Clears progress and the refresh spinner. A null or empty result keeps the rows already
        // shown.
        hideProgress();
        swipeLayout.setRefreshing(false);
        swipeLayout.setEnabled(true);
        if (!AppUtils.isEmpty(list)) {
            int index = 1;
            for (CatalogSection section : list) {
                section.setSection("\u7b2c" + index + "\u8282");
                index++;
            }
            adapter.setNewData(list);
        }
    }

    /**
     * Resets the swipe state as the success path does, marks the adapter's load-more as failed and
     * shows the error's message.
     */
    void onCatalogsError(Throwable e) {
        hideProgress();
        swipeLayout.setEnabled(true);
        swipeLayout.setRefreshing(false);
        adapter.loadMoreFail();
        ToastUtil.showToast(getActivity(), e.getMessage());
    }

    /**
     * Runs loadData again, which sends both catalog requests and disables pull-to-refresh until
     * the second request answers.
     */
    protected void refreshData() {
        loadData();
    }
}
