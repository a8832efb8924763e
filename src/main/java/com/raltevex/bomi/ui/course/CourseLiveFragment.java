/*
 * Shows one live course video page and its surrounding lists. On view creation it reads the
 * course, item and video ids from the arguments and requests play authorisation for the video. It
 * then fills three lists (related courses, recommended courses and paged comments) and a thumb-up
 * count, each from its own request. Every request goes through subscribeUntilDestroy. Comments
 * page through the shared pageNo field, and a posted comment is prepended locally instead of
 * reloading the list. The collect, share and thumb-up buttons each send a request keyed by itemId,
 * and stopping the fragment records the playback position for courseId.
 */
package com.raltevex.bomi.ui.course;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltevex.bomi.R;
import com.raltevex.bomi.service.HistoryRecordServer;
import com.raltevex.bomi.ui.DividerItemDecoration;
import com.raltevex.bomi.ui.EmptyView;
import com.raltevex.bomi.ui.SpacingItemDecoration;
import com.raltevex.bomi.ui.base.BaseAliFragment;
import com.raltevex.bomi.ui.my.LoginActivity;
import com.raltevex.bomi.util.AppUtils;

import app.api.ApiClient;
import app.io.DateUtil;
import app.model.CourseItem;
import app.model.CommentBean;
import model.ShareInfo;
import app.model.ThumbUpInfo;
import app.response.BaseResponse;
import app.response.PageResponse;
import app.ui.EvaluateAdapter;
import app.ui.KnowledgeAdapter;
import app.ui.RecommendCourseAdapter;
import app.util.PreferenceUtil;
import app.util.ToastUtil;

/**
 * 直播详情(阿里云)
 */
public class CourseLiveFragment extends BaseAliFragment {
    @BindView(R.id.root)
    View root;

    @BindView(R.id.layout_container)
    FrameLayout layoutContainer;

    @BindView(R.id.rv_relative_financial_knowledge)
    RecyclerView rvRelativeFinancialKnowledge;

    @BindView(R.id.rv_recommend_course)
    RecyclerView rvCommendCourse;

    @BindView(R.id.rv_list)
    RecyclerView rvList;

    @BindView(R.id.et_content)
    EditText etContent;

    @BindView(R.id.tv_thumb)
    TextView tvThumb;

    /**
     * The three ids are set only by readArguments. courseId keys comments and history, itemId keys
     * thumb-up, collection and share, and videoId keys play authorisation.
     */
    private String videoId;
    private String courseId;
    private String itemId;

    KnowledgeAdapter relatedAdapter;
    RecommendCourseAdapter recommendAdapter;
    EvaluateAdapter commentAdapter;

    /**
     * Next comment page to request, starting at 1. handleCommentsLoad advances it after each
     * response, and nothing here sets it back to 1, so the comment list only grows.
     */
    int pageNo = 1;

    /**
     * Keys must match readArguments: id goes under "id", itemId under "id1" and videoId under
     * "video_id". The parameter order differs from the stored order, so callers pass videoId
     * second and itemId last.
     */
    public static CourseLiveFragment newInstance(String id, String videoId, String itemId) {
        CourseLiveFragment fragment = new CourseLiveFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putString("id1", itemId);
        bundle.putString("video_id", videoId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_course_live;
    }

    @Override
    protected void onViewReady(View view) {
        // Arguments are read first because the play authorisation request and every load below use
        // the ids they set; without a bundle all three stay null.
        readArguments();
        loadPlayAuth(videoId);
        // Adapters are created before loadAllData so each response callback finds its adapter
        // already set.
        initRelatedList();
        initRecommendList();
        initCommentList();
        showProgress();
        loadAllData();
    }

    private void readArguments() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            courseId = bundle.getString("id");
            itemId = bundle.getString("id1");
            videoId = bundle.getString("video_id");
        }
    }

    private void initRelatedList() {
        // Vertical scrolling is turned off on this list, so it never scrolls by itself and shows
        // its rows in place.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rvRelativeFinancialKnowledge.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));
        rvRelativeFinancialKnowledge.setLayoutManager(layoutManager);
        // Adapters start with null data and receive rows later through setNewData.
        relatedAdapter = new KnowledgeAdapter(null);
        rvRelativeFinancialKnowledge.setAdapter(relatedAdapter);
        relatedAdapter.setOnItemClickListener(this::onRelatedItemClick);
    }

    /**
     * Opens the course detail screen for the related course at the tapped position.
     */
    void onRelatedItemClick(@SuppressWarnings("unused") BaseQuickAdapter adapter,
                                    @SuppressWarnings("unused") View view,
                                    int position) {
        CourseItem item = relatedAdapter.getItem(position);
        startActivity(CourseDetailActivity.newIntent(getActivity(), item.getCourseId()));
    }

    /**
     * Recommended courses are laid out horizontally with a small spacing decoration.
     */
    private void initRecommendList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvCommendCourse.setLayoutManager(layoutManager);
        int margin = getResources().getDimensionPixelSize(R.dimen.view_margin_small);
        rvCommendCourse.addItemDecoration(new SpacingItemDecoration(margin, 0));
        recommendAdapter = new RecommendCourseAdapter(null);
        rvCommendCourse.setAdapter(recommendAdapter);
        recommendAdapter.setOnItemClickListener(this::onRecommendItemClick);
    }

    private void initCommentList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(layoutManager);
        int margin = getResources().getDimensionPixelSize(R.dimen.view_margin_small);
        rvList.addItemDecoration(new SpacingItemDecoration(0, margin, 0, 0));
        commentAdapter = new EvaluateAdapter(null);
        rvList.setAdapter(commentAdapter);
        // Reaching the end of the list calls loadMore, which requests the page held in pageNo.
        // disableLoadMoreIfNotFullPage keeps that trigger off while the rows do not fill the list.
        commentAdapter.setOnLoadMoreListener(this::loadMore, rvList);
        commentAdapter.disableLoadMoreIfNotFullPage();
        commentAdapter.setEmptyView(new EmptyView(getActivity()));
    }

    final void loadMore() {
        loadComments();
    }

    void onRecommendItemClick(@SuppressWarnings("unused") BaseQuickAdapter adapter,
                                      @SuppressWarnings("unused") View view,
                                      int position) {
        CourseItem item = recommendAdapter.getItem(position);
        startActivity(CourseDetailActivity.newIntent(getActivity(), item.getCourseId()));
    }

    @OnClick(R.id.tv_send)
    public void send() {
        // When not logged in, this opens the login screen and sends nothing, and the typed text
        // stays in the box.
        if (!ApiClient.isLoggedIn(getActivity())) {
            startActivity(new Intent(getActivity(), LoginActivity.class));

        } else {
            // The text is trimmed, so input made only of spaces counts as empty and shows a toast
            // instead of sending a request.
            String content = etContent.getText().toString().trim();
            if (TextUtils.isEmpty(content)) {
                ToastUtil.showToast(getActivity(), R.string.please_input_text);

            } else {
                String memberId = PreferenceUtil.getString(getActivity(), "member_id");
                subscribeUntilDestroy(ApiClient.addEvaluation(memberId, courseId, content),
                        ignored -> handleSubmitResult(memberId, content, ignored));
            }
        }
    }

    /**
     * Runs after addEvaluation completes, and the Void value carries nothing. The new entry is
     * built from the saved member id, icon path and nick name plus the current time. pageNo is not
     * touched.
     */
    void handleSubmitResult(String memberId, String content, Void ignored) {
        // Show the new comment at the top without reloading the list
        etContent.setText("");
        CommentBean evaluation = new CommentBean();
        evaluation.setMemberId(memberId);
        evaluation.setIconPath(PreferenceUtil.getString(getActivity(), "icon_path"));
        evaluation.setEvaluation(content);
        evaluation.setNickName(PreferenceUtil.getString(getActivity(), "nick_name"));
        evaluation.setEvaluationDate(DateUtil.formatCurrentTime("yyyy/MM/dd HH:mm:ss"));
        commentAdapter.addData(0, evaluation);
    }

    /**
     * These are four independent requests. Their responses may arrive in any order, because each
     * one fills only its own view.
     */
    private void loadAllData() {
        loadRecommendCourses();
        loadRelatedCourses();
        loadComments();
        loadThumbCount();
    }

    /**
     * Asks for the count of itemId with type "3". onThumbUpLoaded reads the first row only on a
     * "200" code, and otherwise shows the server message.
     */
    private void loadThumbCount() {
        subscribeUntilDestroy(ApiClient.queryThumbUp("3", itemId),
                this::onThumbUpLoaded);
    }

    void onThumbUpLoaded(PageResponse<ThumbUpInfo> response) {
        if ("200".equals(response.code)) {
            ThumbUpInfo thumbUp = response.rows.get(0);
            tvThumb.setText(thumbUp.getThumbUpCount());
        } else {
            ToastUtil.showToast(getActivity(), response.message);
        }
    }

    /**
     * The local pageNo and pageSize hide the field, so this always requests the first 4
     * recommendations and never moves comment paging.
     */
    private void loadRecommendCourses() {
        int pageNo = 1;
        int pageSize = 4;
        subscribeUntilDestroy(ApiClient.getRecommendCourses(pageNo, pageSize),
                response -> {
                    // A null response leaves the list as it was. Unlike the related list, the
                    // response code is not checked here.
                    if (response != null) {
                        recommendAdapter.setNewData(response.rows);
                    }
                });
    }

    /**
     * Always requests the first 3 related courses. Rows replace the list only on a "200" code;
     * otherwise the earlier content stays.
     */
    private void loadRelatedCourses() {
        int pageNo = 1;
        int pageSize = 3;
        subscribeUntilDestroy(ApiClient.getRelatedCourses(pageNo, pageSize),
                response -> {
                    if ("200".equals(response.code)) {
                        relatedAdapter.setNewData(response.rows);
                    }
                });
    }

    /**
     * Requests page pageNo with a page size of 10. handleCommentsLoad decides whether the rows
     * replace or extend the list.
     */
    private void loadComments() {
        subscribeUntilDestroy(ApiClient.getEvaluationList(courseId, pageNo, 10),
                this::handleCommentsLoad);
    }

    /**
     * loadMoreComplete runs first so the load-more footer resets even when no rows come back. On
     * page 1 the rows replace the list, and on later pages they are appended.
     */
    void handleCommentsLoad(PageResponse<CommentBean> response) {
        commentAdapter.loadMoreComplete();
        if (response != null && !AppUtils.isEmpty(response.rows)) {
            if (pageNo == 1) {
                commentAdapter.setNewData(response.rows);
            } else {
                commentAdapter.addData(response.rows);
            }
        }
        // Advance to the next page; stop loading more after the last one
        if (response == null || pageNo++ >= response.totalPageCount) {
            commentAdapter.loadMoreEnd(false);
        }
    }

    @OnClick(R.id.iv_collection)
    public void collection() {
        if (!ApiClient.isLoggedIn(getActivity())) {
            startActivity(new Intent(getActivity(), LoginActivity.class));

        } else {
            String memberId = PreferenceUtil.getString(getActivity(), "member_id");
            // Collects itemId for the saved member using the fixed arguments "", "1" and "3".
            // onCollectResult shows the server message whatever the outcome.
            subscribeUntilDestroy(ApiClient.addCollection(memberId, itemId, "", "1", "3"),
                    this::onCollectResult);
        }
    }

    void onCollectResult(BaseResponse result) {
        ToastUtil.showToast(getActivity(), result.message);
    }

    @OnClick(R.id.iv_share)
    public void share() {
        // The progress indicator stays until onShareInfoLoaded, which hides it before checking the
        // result.
        showProgress();
        subscribeUntilDestroy(ApiClient.getShareInfo("3", itemId),
                this::onShareInfoLoaded);
    }

    /**
     * Sharing needs both a "200" code and at least one row. An empty row list shows its own toast,
     * and the first row fills the share content.
     */
    void onShareInfoLoaded(PageResponse<ShareInfo> response) {
        hideProgress();
        if ("200".equals(response.code)) {
            if (AppUtils.isEmpty(response.rows)) {
                ToastUtil.showToast(getActivity(), R.string.share_info_fail);
            } else {
                ShareInfo shareInfo = response.rows.get(0);
                getActivity().runOnUiThread(() -> showShareContent(shareInfo));
            }
        } else {
            ToastUtil.showToast(getActivity(), response.message);
        }
    }

    /**
     * setShareContent and showSharePopup come from BaseAliFragment. The content is set first so
     * the popup, anchored to root, opens with it.
     */
    void showShareContent(ShareInfo shareInfo) {
        setShareContent(getActivity(), shareInfo.getName(), shareInfo.getNote(), shareInfo.getUrl(), R.mipmap.ic_logo);
        showSharePopup(root);
    }

    /**
     * Adds a thumb-up for itemId with type "3" and shows the count from the first returned row,
     * the same way onThumbUpLoaded does.
     */
    @OnClick(R.id.tv_thumb)
    public void thumb() {
        showProgress();
        subscribeUntilDestroy(ApiClient.addThumbUp("3", itemId),
                response -> {
                    hideProgress();
                    if ("200".equals(response.code)) {
                        ThumbUpInfo thumbUp = response.rows.get(0);
                        tvThumb.setText(thumbUp.getThumbUpCount());
                    } else {
                        ToastUtil.showToast(getActivity(), response.message);
                    }
                });
    }

    /**
     * Each stop starts HistoryRecordServer with courseId and the current position of the inherited
     * aliyunVodPlayerView, formatted by AppUtils.formatDuration. super.onStop runs first.
     */
    @Override
    public void onStop() {
        super.onStop();
        getActivity().startService(HistoryRecordServer
                .newIntent(getActivity()
                        , courseId
                        , AppUtils.formatDuration(aliyunVodPlayerView.getCurrentPosition())));
    }
}
