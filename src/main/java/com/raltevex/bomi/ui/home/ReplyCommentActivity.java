/*
 * Collects a reply to an existing comment and submits it. Four ids and the replied-to nickname
 * arrive as intent extras and are read once in initViews. They are sent with the text when the
 * right-hand title button is tapped. On a "200" response, the screen posts a CommentReplyEvent on
 * the default EventBus so its subscribers can react, then closes.
 */
package com.raltevex.bomi.ui.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.raltevex.bomi.R;
import com.raltevex.bomi.ui.base.BaseActivity;
import com.raltevex.bomi.ui.my.LoginActivity;

import org.greenrobot.eventbus.EventBus;

import app.api.ApiClient;
import event.CommentReplyEvent;
import app.util.PreferenceUtil;
import app.util.ToastUtil;

public class ReplyCommentActivity extends BaseActivity {

    private static final String EXTRA_SAYING_ID = "saySomethingId";
    private static final String EXTRA_PARENT_ID = "parentid";
    private static final String EXTRA_EVALUATION_ID = "sayEvaluationLevel1Id";
    private static final String EXTRA_REPLY_NICK_NAME = "byReplyNickName";

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_evaluation)
    EditText etEvaluation;
    @BindView(R.id.tv_right)
    TextView tvRight;

    /**
     * Any argument may be null. getStringExtra then returns null for that extra, and a null
     * nickname appears as "null" in the hint.
     */
    public static Intent newIntent(Context context, String saySomethingId, String parentId, String evaluationId, String byReplyNickName) {
        Intent intent = new Intent(context, ReplyCommentActivity.class);
        intent.putExtra(EXTRA_SAYING_ID, saySomethingId);
        intent.putExtra(EXTRA_PARENT_ID, parentId);
        intent.putExtra(EXTRA_EVALUATION_ID, evaluationId);
        intent.putExtra(EXTRA_REPLY_NICK_NAME, byReplyNickName);
        return intent;
    }

    private String saySomethingId;
    private String parentId;
    private String evaluationLevel1Id;
    private String byReplyNickName;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reply_comment;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        loadIntentExtras();
        tvTitle.setText(R.string.reply);
        tvRight.setText(R.string.reply);
        tvRight.setVisibility(View.VISIBLE);
        // The hint names who is being replied to. It is hint text only, so it never becomes part
        // of the submitted content.
        etEvaluation.setHint("回复" + byReplyNickName + ":");
    }

    private void loadIntentExtras() {
        saySomethingId = getIntent().getStringExtra(EXTRA_SAYING_ID);
        parentId = getIntent().getStringExtra(EXTRA_PARENT_ID);
        evaluationLevel1Id = getIntent().getStringExtra(EXTRA_EVALUATION_ID);
        byReplyNickName = getIntent().getStringExtra(EXTRA_REPLY_NICK_NAME);
    }

    @OnClick(R.id.iv_left)
    public void left() {
        finish();
    }

    @OnClick(R.id.tv_right)
    public void right() {
        // If the user is not logged in, this opens login without sending anything. The typed text
        // stays in the field because this screen is not finished.
        if (! ApiClient.isLoggedIn(this)) {
            startActivity(new Intent(this, LoginActivity.class));
        } else {
            String evaluation = etEvaluation.getText().toString();
            // Only a zero-length string is rejected here; text made only of spaces is sent as is.
            if (TextUtils.isEmpty(evaluation)) {
                ToastUtil.showToast(this, "内容不能为空");
            } else {
                showProgress();
                // Sends the stored member_id together with the three ids from the intent and the
                // text. The ids are passed through without any check.
                subscribeUntilDestroy(ApiClient.replyComment(PreferenceUtil.getString(this, "member_id"),
                        saySomethingId, parentId, evaluationLevel1Id, evaluation),
                        response -> {
                            hideProgress();
                            if ("200".equals(response.code)) {
                                // The event carries no data, so subscribers only learn that a
                                // reply was added. On any other code the server's message is shown
                                // and the text stays in the field for another try.
                                EventBus.getDefault().post(new CommentReplyEvent());
                                finish();
                            } else {
                                ToastUtil.showToast(ReplyCommentActivity.this, response.message);
                            }
                        });
            }
        }
    }
}
