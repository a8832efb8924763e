/*
 * Plays a course video in an Aliyun player and fills the rest of the page with related knowledge
 * items, recommended courses, a paged comment list and a thumb-up count. initViews reads the
 * course and video ids from the launching Intent and starts playback. It then wires the three
 * lists and fires the four loads in initData, each reply arriving in its own on...Loaded callback.
 * Clicking a knowledge item swaps in a fresh player for that item's video, and clicking a
 * recommended course opens its detail page. The send, collection, share and thumb buttons each
 * issue one request whose callback updates the view or shows a toast; send and collection first
 * redirect to login when the user is not logged in.
 */
package com.raltevex.bomi.ui.home;

import android.content.Context;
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

import com.aliyun.vodplayerview.widget.AliyunVodPlayerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltevex.bomi.R;
import com.raltevex.bomi.ui.DividerItemDecoration;
import com.raltevex.bomi.ui.EmptyView;
import com.raltevex.bomi.ui.SpacingItemDecoration;
import com.raltevex.bomi.ui.base.BaseAliActivity;
import com.raltevex.bomi.ui.course.CourseDetailActivity;
import com.raltevex.bomi.ui.my.LoginActivity;
import com.raltevex.bomi.util.AppUtils;

import app.ui.EvaluateAdapter;
import app.ui.KnowledgeAdapter;
import app.ui.RecommendCourseAdapter;
import app.api.ApiClient;
import app.io.DateUtil;
import app.model.ThumbUpInfo;
import app.model.CourseItem;
import app.model.CommentBean;
import app.response.BaseResponse;
import app.response.PageResponse;
import model.ShareInfo;
import app.util.PreferenceUtil;
import app.util.ToastUtil;

public class FinancialCourseLiveActivity extends BaseAliActivity {

    @BindView(R.id.root)
    View root;

    /**
     * 视频容器
     */
    @BindView(R.id.layout_container)
    FrameLayout layoutContainer;
    /**
     * 相关金融知识
     */
    @BindView(R.id.rv_relative_financial_knowledge)
    RecyclerView rvRelativeFinancialKnowledge;
    /**
     * Created empty in initKnowledgeList and filled as a whole by onKnowledgeLoaded.
     */
    KnowledgeAdapter knowledgeAdapter;

    /**
     * 推荐课程
     */
    @BindView(R.id.rv_recommend_course)
    RecyclerView rvCommendCourse;
    /**
     * Created empty in initRecommendCourses and filled by onRecommendCoursesLoaded.
     */
    RecommendCourseAdapter recommendAdapter;

    /**
     * 课程评论
     */
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    /**
     * onCommentsLoaded replaces or appends pages here, and onCommentSent inserts new comments at
     * the top.
     */
    EvaluateAdapter commentAdapter;

    @BindView(R.id.et_content)
    EditText etContent;

    @BindView(R.id.tv_thumb)
    TextView tvThumb;

    // 课程ID
    private String courseId;
    // 视频ID
    private String videoId;


    /**
     * The extra keys "id" and "video_id" must match the ones read back in initIntentData.
     */
    public static Intent newIntent(Context context, String courseId, String videoId) {
        Intent intent = new Intent(context, FinancialCourseLiveActivity.class);
        intent.putExtra("id", courseId);
        intent.putExtra("video_id", videoId);
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_financial_course_live;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The ids must be read first, because the player load and every request below use them.
        initIntentData();

        // Starts playback for the video id from the Intent; a knowledge-item click later replaces
        // this player.
        loadPlayAuth(videoId);

        initKnowledgeList();
        initRecommendCourses();
        initCommentList();

        //加载一次数据
        showProgress();
        initData();

    }

    private void initIntentData() {
        courseId = getIntent().getStringExtra("id");
        videoId = getIntent().getStringExtra("video_id");

    }

    private void initKnowledgeList() {
        // Vertical scrolling is switched off, so this list never scrolls by itself.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rvRelativeFinancialKnowledge.addItemDecoration(new DividerItemDecoration(this, 1));
        rvRelativeFinancialKnowledge.setLayoutManager(layoutManager);
        knowledgeAdapter = new KnowledgeAdapter(null);
        rvRelativeFinancialKnowledge.setAdapter(knowledgeAdapter);


        knowledgeAdapter.setOnItemClickListener(this::onKnowledgeItemClick);
    }

    /**
     * Replaces the current player rather than reusing it. The old view is destroyed, the container
     * emptied, and a new AliyunVodPlayerView added at full width and the ali_play_height dimension
     * before loadPlayAuth starts the clicked item's video. aliyunVodPlayerView is the inherited
     * player field, so the new instance takes the place of the one the base class holds.
     */
    void onKnowledgeItemClick(BaseQuickAdapter adapter, View view, int position) {
        CourseItem courseItem = knowledgeAdapter.getItem(position);
        if (aliyunVodPlayerView != null) {
            aliyunVodPlayerView.onDestroy();
        }
        layoutContainer.removeAllViews();
        aliyunVodPlayerView = new AliyunVodPlayerView(this);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                (int) getResources().getDimension(R.dimen.ali_play_height));

        layoutContainer.addView(aliyunVodPlayerView, layoutParams);
        loadPlayAuth(courseItem.getVideoId());

    }

    private void initCommentList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rvList.setLayoutManager(layoutManager);
        // Comment rows get view_margin_small in the second slot of SpacingItemDecoration and zero
        // in the other three.
        int spaceSmall = getResources().getDimensionPixelSize(R.dimen.view_margin_small);
        rvList.addItemDecoration(new SpacingItemDecoration(0, spaceSmall, 0, 0));
        commentAdapter = new EvaluateAdapter(null);
        rvList.setAdapter(commentAdapter);
        // Load-more requests the next page through loadMore. disableLoadMoreIfNotFullPage stops
        // the footer from firing when the first page does not fill the list.
        commentAdapter.setOnLoadMoreListener(() -> loadMore(),
                rvList);
        commentAdapter.disableLoadMoreIfNotFullPage();
        // With no comments the list shows an EmptyView instead of nothing.
        commentAdapter.setEmptyView(new EmptyView(this));
    }

    private void initRecommendCourses() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // Recommended courses scroll sideways, unlike the other two lists, whose vertical
        // scrolling is off.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvCommendCourse.setLayoutManager(layoutManager);
        int spaceMedium = getResources().getDimensionPixelSize(R.dimen.view_margin_small);
        rvCommendCourse.addItemDecoration(new SpacingItemDecoration(spaceMedium, 0));

        recommendAdapter = new RecommendCourseAdapter(null);
        rvCommendCourse.setAdapter(recommendAdapter);

        recommendAdapter.setOnItemClickListener(this::onRecommendItemClick);
    }

    /**
     * Opens the detail page for the tapped recommendation, keyed by its course id rather than a
     * video id.
     */
    final void onRecommendItemClick(BaseQuickAdapter adapter, View view, int position) {
        CourseItem item = recommendAdapter.getItem(position);
        startActivity(CourseDetailActivity.newIntent(this, item.getCourseId()));
    }

    /**
     * loadComments reads pageNum, which onCommentsLoaded has already moved on to the next page.
     */
    final void loadMore() {
        loadComments();
    }

    /**
     * Asks for knowledge related to courseId with the fixed arguments 1 and 3; the reply replaces
     * the whole list.
     */
    private void loadRelatedKnowledge() {
        subscribeUntilDestroy(ApiClient.getRelatedKnowledge(courseId, 1, 3),
                this::onKnowledgeLoaded);
    }

    void onKnowledgeLoaded(PageResponse<CourseItem> result) {
        knowledgeAdapter.setNewData(result.rows);
    }



    /**
     * Posts the typed comment. A user who is not logged in is sent to LoginActivity and nothing is
     * posted. Text that is empty after trimming, such as three spaces, shows a toast and sends
     * nothing. The member id comes from preferences under "member_id".
     */
    @OnClick(R.id.tv_send)
    public void send() {
        if (!ApiClient.isLoggedIn(this)) {
            startActivity(new Intent(this, LoginActivity.class));
            return;
        }

        String content = etContent.getText().toString().trim();
        if(TextUtils.isEmpty(content)) {
            ToastUtil.showToast(this, R.string.please_input_text);
            return;
        }

        String memberId = PreferenceUtil.getString(this, "member_id");
        subscribeUntilDestroy(ApiClient.addComment(memberId, courseId, content),
                result -> onCommentSent(memberId, content, result));
    }

    /**
     * Runs after addComment replies. It clears the input and prepends a locally built CommentBean
     * at position 0 instead of reloading the list, so the new comment appears at once. Icon and
     * nickname come from preferences, and the date is the current time as year/month/day
     * hour:minute:second.
     */
    void onCommentSent(String memberId, String content, Void result) {
        etContent.setText("");
        CommentBean evaluateItem = new CommentBean();
        evaluateItem.setMemberId(memberId);
        evaluateItem.setIconPath(PreferenceUtil.getString(this, "icon_path"));
        evaluateItem.setEvaluation(content);
        evaluateItem.setNickName(PreferenceUtil.getString(this, "nick_name"));
        evaluateItem.setEvaluationDate(DateUtil.formatCurrentTime("yyyy/MM/dd HH:mm:ss"));
        commentAdapter.addData(0, evaluateItem);
    }

    /**
     * The four requests are independent, and their replies may arrive in any order, because each
     * callback updates only its own view.
     */
    private void initData() {
        //加载推荐课程
        loadRecommendCourses();

        //加载相关财经知识
        loadRelatedKnowledge();

        //加载列表
        loadComments();

        //获取点赞数
        loadThumbCount();
    }

    private void loadThumbCount() {
        subscribeUntilDestroy(ApiClient.getThumbCount("1", courseId), this::onThumbCountLoaded);
    }

    /**
     * On code "200" the count from the first row is shown; any other code shows the server message
     * as a toast.
     */
    void onThumbCountLoaded(PageResponse<ThumbUpInfo> result) {
        if ("200".equals(result.code)) {
            ThumbUpInfo countItem = result.rows.get(0);
            tvThumb.setText(countItem.getThumbUpCount());
        } else {
            ToastUtil.showToast(this, result.message);
        }
    }

    private void loadRecommendCourses() {
        subscribeUntilDestroy(ApiClient.getRecommendCourses(1, 4), this::onRecommendCoursesLoaded);
    }

    /**
     * A null result leaves the recommendation list as it is.
     */
    void onRecommendCoursesLoaded(PageResponse<CourseItem> result) {
        if (result != null) {
            recommendAdapter.setNewData(result.rows);
        }
    }

    /**
     * Next comment page to request, starting at 1; onCommentsLoaded advances it after each reply.
     */
    int pageNum = 1;

    /**
     * Passes the current pageNum and the fixed size argument 10.
     */
    private void loadComments() {

        subscribeUntilDestroy(ApiClient.getCourseEvaluations(courseId, pageNum, 10),
                this::onCommentsLoaded);

    }

    /**
     * loadMoreComplete runs first, so the footer leaves its loading state whatever the reply
     * holds. Page 1 replaces the data and later pages append; a null or empty page changes
     * nothing.
     */
    void onCommentsLoaded(PageResponse<CommentBean> result) {
        commentAdapter.loadMoreComplete();
        if (result != null && !AppUtils.isEmpty(result.rows)) {
            if (pageNum == 1) {
                commentAdapter.setNewData(result.rows);
            } else {
                commentAdapter.addData(result.rows);
            }
        }
        // pageNum++ compares the page just loaded and then advances it. With totalPageCount 3,
        // loading page 3 gives 3 >= 3, which ends load-more and leaves pageNum at 4. A null result
        // ends load-more without advancing pageNum, because || stops before the increment.
        if (result == null || pageNum++ >= result.totalPageCount) {
            commentAdapter.loadMoreEnd(false);
        }
    }

    /**
     * Uses the same login check as send, and the server message is shown as a toast whatever the
     * outcome.
     */
    @OnClick(R.id.iv_collection)
    public void collection() {
        if (!ApiClient.isLoggedIn(this)) {
            startActivity(new Intent(this, LoginActivity.class));
            return;
        }

        subscribeUntilDestroy(ApiClient
                .addCollection(PreferenceUtil.getString(this, "member_id"),
                        courseId, "", "1", "2"),
                this::onCollectionResult);
    }

    void onCollectionResult(BaseResponse result) {
        ToastUtil.showToast(this, result.message);
    }

    @OnClick(R.id.iv_share)
    public void share() {
        // The progress shown here is hidden at the start of onShareInfoLoaded, before any branch.
        showProgress();
        subscribeUntilDestroy(ApiClient.getShareInfo("2", courseId), this::onShareInfoLoaded);
    }

    /**
     * Needs code "200" and at least one row; the first row supplies the share title, note and URL,
     * and showShareContent is posted with runOnUiThread.
     */
    void onShareInfoLoaded(PageResponse<ShareInfo> result) {
        hideProgress();
        if ("200".equals(result.code)) {
            if (AppUtils.isEmpty(result.rows)) {
                ToastUtil.showToast(this, R.string.share_info_fail);
            } else {
                ShareInfo shareInfo = result.rows.get(0);
                runOnUiThread(() -> showShareContent(shareInfo));
            }
        } else {
            ToastUtil.showToast(this, result.message);
        }
    }

    /**
     * Sets the share content with the app logo as its image, then opens the share popup anchored
     * on root.
     */
    void showShareContent(ShareInfo shareInfo) {
        setShareContent(this, shareInfo.getName(), shareInfo.getNote(), shareInfo.getUrl(),
                R.mipmap.ic_logo);
        showSharePopup(root);
    }

    /**
     * Unlike send and collection, the thumbs-up has no login check; the progress is hidden in
     * onThumbResult.
     */
    @OnClick(R.id.tv_thumb)
    public void thumb() {
        showProgress();
        subscribeUntilDestroy(ApiClient.addThumbUp("1", courseId), this::onThumbResult);
    }

    /**
     * The reply carries the new count, which replaces the displayed one; a code other than "200"
     * shows the server message.
     */
    void onThumbResult(PageResponse<ThumbUpInfo> result) {
        hideProgress();
        if ("200".equals(result.code)) {
            ThumbUpInfo countItem = result.rows.get(0);
            tvThumb.setText(countItem.getThumbUpCount());
        } else {
            ToastUtil.showToast(this, result.message);
        }
    }



}
