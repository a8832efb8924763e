/*
 * Shows a paged list of a course's evaluations, with an optional box for posting a new one.
 * onViewReady reads the course id, sets up the list and starts the first page load.
 * Pull-to-refresh resets to page 1 and the adapter's load-more callback fetches the next page;
 * both go through loadData. Replies land in handleRemoteData or handleRemoteError, which share
 * pageNum as the page cursor. send posts an evaluation and, on success, inserts a locally built
 * copy at the top of the list without reloading.
 */
package com.raltevex.bomi.ui.course;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import app.api.ApiClient;
import app.model.CommentBean;
import app.response.PageResponse;
import app.io.DateUtil;
import app.ui.EvaluateAdapter;
import app.util.PreferenceUtil;
import app.util.ToastUtil;
import com.raltevex.bomi.R;
import com.raltevex.bomi.ui.EmptyView;
import com.raltevex.bomi.ui.SpacingItemDecoration;
import com.raltevex.bomi.ui.base.BaseFragment;
import com.raltevex.bomi.ui.mid.LectureLiveActivity;
import com.raltevex.bomi.ui.my.LoginActivity;
import com.raltevex.bomi.util.AppUtils;

public class CourseEvaluateFragment extends BaseFragment {
    public static CourseEvaluateFragment newInstance(String id) {
        CourseEvaluateFragment fragment = new CourseEvaluateFragment();
        Bundle args = new Bundle();
        args.putString("id", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_course_evaluate;
    }

    @BindView(R.id.rv_list)
    RecyclerView rvList;

    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout swipeLayout;

    @BindView(R.id.layout_send)
    View layoutSend;

    @BindView(R.id.et_content)
    EditText etContent;

    private String courseId;
    /**
     * The next page to request, starting at 1. Only handleRemoteData advances it and only
     * resetAndLoad sets it back to 1.
     */
    int pageNum = 1;

    EvaluateAdapter adapter;

    @Override
    protected void onViewReady(View view) {
        loadArguments();
        initRecyclerView();
        showProgress();
        loadData();
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(layoutManager);

        int space = getResources().getDimensionPixelSize(R.dimen.view_margin_small);
        SpacingItemDecoration decoration = new SpacingItemDecoration(0, space, 0, 0);
        rvList.addItemDecoration(decoration);

        // The adapter starts with no data; the first successful page replaces it through
        // setNewData.
        adapter = new EvaluateAdapter(null);
        rvList.setAdapter(adapter);

        swipeLayout.setOnRefreshListener(this::resetAndLoad);
        adapter.setOnLoadMoreListener(this::loadMore, rvList);
        adapter.disableLoadMoreIfNotFullPage();
        adapter.setEmptyView(new EmptyView(getActivity()));
    }

    private void loadArguments() {
        Bundle args = getArguments();
        if (args != null) {
            courseId = args.getString("id");
        }
        // The send box is shown only when the host is LectureLiveActivity; with any other host it
        // keeps the visibility set in the layout.
        if (getActivity() instanceof LectureLiveActivity) {
            layoutSend.setVisibility(View.VISIBLE);
        }
    }

    private void loadData() {
        // Pull-to-refresh is disabled while a request is outstanding so a refresh cannot start a
        // second one. Both handlers turn it back on.
        swipeLayout.setEnabled(false);

        // Requests page pageNum with 10 rows per page.
        subscribeWithError(ApiClient.getCourseEvaluations(courseId, pageNum, 10),
                this::handleRemoteData,
                this::handleRemoteError);
    }

    void handleRemoteData(PageResponse<CommentBean> result) {
        hideProgress();
        swipeLayout.setRefreshing(false);
        swipeLayout.setEnabled(true);
        adapter.loadMoreComplete();
        // A null result or empty rows leaves the list exactly as it is.
        if (result != null && !AppUtils.isEmpty(result.rows)) {
            if (pageNum == 1) {
                adapter.setNewData(result.rows);
            } else {
                adapter.addData(result.rows);
            }
        }
        // Stop paging once the last page has been loaded
        if (result == null || pageNum++ >= result.totalPageCount) {
            // The post-increment compares the page just loaded and then advances. With
            // totalPageCount 3, page 1 tests 1 >= 3 and moves on to 2, while page 3 tests 3 >= 3,
            // ends load-more and leaves pageNum at 4. A null result short-circuits, so pageNum
            // does not advance.
            adapter.loadMoreEnd(false);
        }
    }

    void handleRemoteError(Throwable error) {
        hideProgress();
        swipeLayout.setEnabled(true);
        swipeLayout.setRefreshing(false);
        // pageNum is not advanced on failure, so the load-more retry requests the same page again.
        adapter.loadMoreFail();
        ToastUtil.showToast(getActivity(), error.getMessage());
    }

    final void loadMore() {
        loadData();
    }

    /**
     * With pageNum back at 1, handleRemoteData picks setNewData, so a refresh replaces the list
     * instead of appending to it.
     */
    protected void resetAndLoad() {
        pageNum = 1;
        loadData();
    }

    @OnClick(R.id.tv_send)
    public void send() {
        // Users who are not logged in are sent to the login screen, and nothing is posted.
        if (!ApiClient.isLoggedIn(getActivity())) {
            startActivity(new Intent(getActivity(), LoginActivity.class));
        } else {
            String content = etContent.getText().toString().trim();
            // Input that is only whitespace trims to empty and is rejected with a toast.
            if (TextUtils.isEmpty(content)) {
                ToastUtil.showToast(getActivity(), R.string.please_input_text);
            } else {
                // The member id comes from preferences under "member_id". The same value is passed
                // to handleSubmitResult, so the inserted row carries the id that was posted.
                String memberId = PreferenceUtil.getString(getActivity(), "member_id");
                subscribeUntilDestroy(ApiClient.addEvaluation(memberId, courseId, content),
                        ignored -> handleSubmitResult(memberId, content, ignored));
            }
        }
    }

    void handleSubmitResult(String memberId, String content, Void ignored) {
        // Builds the displayed row from the text just sent, profile values stored in preferences
        // and the current time, instead of reloading the list. The row is inserted at position 0,
        // the top.
        etContent.setText("");
        CommentBean evaluation = new CommentBean();
        evaluation.setMemberId(memberId);
        evaluation.setIconPath(PreferenceUtil.getString(getActivity(), "icon_path"));
        evaluation.setEvaluation(content);
        evaluation.setNickName(PreferenceUtil.getString(getActivity(), "nick_name"));
        evaluation.setEvaluationDate(DateUtil.formatCurrentTime("yyyy/MM/dd HH:mm:ss"));
        adapter.addData(0, evaluation);
    }
}
