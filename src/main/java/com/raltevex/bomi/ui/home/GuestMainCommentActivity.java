/*
 * Shows one teacher post, passed in the intent as a TeacherInfo, above its comments. From this
 * screen the user can reply to a comment, add a top-level comment or thumb up a comment. initViews
 * reads the post before showHeader and loadComments use it, then fills the list from getComments.
 * Replying and commenting first send a logged-out user to LoginActivity; otherwise they open
 * ReplyCommentActivity. A CommentReplyEvent on the event bus reloads the list. A thumb-up writes
 * the new count into the tapped comment's view.
 */
package com.raltevex.bomi.ui.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltevex.bomi.App;
import com.raltevex.bomi.R;
import com.raltevex.bomi.ui.ListDividerDecoration;
import com.raltevex.bomi.ui.base.BaseActivity;
import com.raltevex.bomi.ui.my.LoginActivity;
import com.raltevex.bomi.widget.RoundedImageView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import app.api.ApiClient;
import event.CommentReplyEvent;
import app.model.CommentInfo;
import app.model.TeacherInfo;
import app.model.ThumbUpInfo;
import app.response.PageResponse;
import app.ui.GuestMainCommentAdapter;
import app.util.ImageLoader;
import app.util.PreferenceUtil;
import app.util.ToastUtil;
import html.HtmlImageGetter;

public class GuestMainCommentActivity extends BaseActivity {

    @BindView(R.id.iv_avatar)
    RoundedImageView ivAvatar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.tv_teacher_name)
    TextView tvTeacherName;
    @BindView(R.id.tv_publish_date)
    TextView tvPublishDate;
    @BindView(R.id.tv_context)
    TextView tvContext;

    GuestMainCommentAdapter commentAdapter;

    /**
     * The post read by readIntent; showHeader, loadComments and comment all read from it.
     */
    private TeacherInfo item;

    public static Intent newIntent(Context context, TeacherInfo item) {
        Intent it = new Intent(context, GuestMainCommentActivity.class);
        it.putExtra("object", item);
        return it;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guest_main_comment;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Registers for the event bus, so that onReplyCommentEvent receives CommentReplyEvent.
        setEventBusEnabled(true);
        // Must come first, because showHeader and loadComments dereference item.
        readIntent();
        tvTitle.setText("评论");
        showHeader();
        initRecyclerView();
        showProgress();
        loadComments();
    }

    private void initRecyclerView() {
        // Vertical scrolling is turned off in this layout manager, so the comment list never
        // scrolls by itself.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        rvList.setLayoutManager(layoutManager);

        rvList.addItemDecoration(new ListDividerDecoration(this, 1));
        commentAdapter = new GuestMainCommentAdapter(null);
        rvList.setAdapter(commentAdapter);
        commentAdapter.setOnItemChildClickListener(this::onItemChildClick);

    }

    void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes the adapter's data list, which holds the rows from the last successful
        // load.
        CommentInfo comment = commentAdapter.getData().get(position);
        switch (view.getId()) {
            case R.id.tv_reply:
                if (!ApiClient.isLoggedIn(this)) {
                    startActivity(new Intent(this, LoginActivity.class));
                    break;
                }
                // Replying to one's own comment is refused: the stored "member_id" preference is
                // compared with the comment's member id.
                if (PreferenceUtil.getString(this, "member_id").equals(comment.getMemberId())) {
                    ToastUtil.showToast(this, "不能回复自己");
                    break;
                }
                // Passes the post id, the comment's two evaluation ids and the commenter's
                // nickname.
                startActivity(ReplyCommentActivity.newIntent(this, comment.getSaySomethingId(),
                        comment.getSayEvaluationId(), comment.getSayEvaluationLevel1Id(), comment.getNickName()));
                break;
            case R.id.tv_thumb:
                // Passes "2" with the comment's evaluation id, whereas GuestMainFragment passes
                // "1" with a post id.
                ApiClient.thumbUp("2", comment.getSayEvaluationId())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(result -> onThumbUpResult(view, result),
                                GuestMainCommentActivity::onThumbUpError);
                break;
            default:
                break;
        }
    }

    static void onThumbUpResult(View view, PageResponse<ThumbUpInfo> result) {
        if ("200".equals(result.code)) {
            // Only a "200" code reads the first row, whose count is written into the tapped view's
            // tv_thumb; any other code shows the server message instead.
            ThumbUpInfo thumbUp = result.rows.get(0);
            ((TextView) view.findViewById(R.id.tv_thumb)).setText(thumbUp.getThumbUpCount());
        } else {
            ToastUtil.showToast(App.getInstance().getApplicationContext(), result.message);
        }
    }

    static void onThumbUpError(Throwable throwable) {
        ToastUtil.showToast(App.getInstance().getApplicationContext(),
                throwable.getMessage());
    }

    private void loadComments() {
        subscribeUntilDestroy(ApiClient.getComments(item.getSaySomethingId()),
                this::onCommentsLoaded);
    }

    void onCommentsLoaded(PageResponse<CommentInfo> result) {
        hideProgress();
        // Rows are replaced only on a "200" code, so the previous list stays on any other code;
        // the progress indicator is hidden in either case.
        if ("200".equals(result.code)) {
            commentAdapter.setNewData(result.rows);
        }
    }

    private void showHeader() {
        // The avatar address is a fixed media prefix followed by the post's icon path.
        String url = "http://media.example/online/" + item.getMobileIconPath();
        ImageLoader.loadImage(ivAvatar, url);
        tvTeacherName.setText(item.getTeacherName());
        tvPublishDate.setText(item.getPublishDate());

        // 正文
        HtmlImageGetter imageGetter = new HtmlImageGetter(tvContext.getContext(), tvContext);

        // The image getter is bound to tvContext, so that images in the post's HTML are loaded
        // into it; the null tag handler leaves unknown tags to the default handling.
        Spanned html = Html.fromHtml(item.getContext(), imageGetter, null);

        tvContext.setText(html);
    }

    private void readIntent() {

        item = (TeacherInfo) getIntent().getSerializableExtra("object");

    }

    @OnClick(R.id.iv_left)
    public void left() {
        finish();
    }

    @OnClick(R.id.layout_comment)
    public void comment() {
        if (!ApiClient.isLoggedIn(this)) {
            startActivity(new Intent(this, LoginActivity.class));
        } else {
            // A top-level comment passes "0" for both evaluation ids and uses the teacher's name,
            // where a reply passes the comment's own ids and nickname.
            startActivity(ReplyCommentActivity.newIntent(this,
                    item.getSaySomethingId(), "0", "0", item.getTeacherName()));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReplyCommentEvent(CommentReplyEvent event) {
        // Reloads the whole list after any reply, without showing the progress indicator again.
        loadComments();
    }
}
