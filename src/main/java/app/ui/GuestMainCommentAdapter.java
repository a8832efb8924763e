/*
 * Shows top-level comments, each with a nested, non-scrolling list of replies, and handles
 * thumb-up and reply taps inside those nested lists. convert builds a CommentAdapter for every row
 * and attaches a CommentChildClickListener, which calls back into the static onChildItemClick. A
 * thumb-up tap starts an Rx request whose result passes through ThumbCallback to onThumbUpResult,
 * which writes the new count into the tapped view. A reply tap checks login and authorship before
 * it opens the reply screen.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltevex.bomi.R;
import com.raltevex.bomi.ui.home.ReplyCommentActivity;
import com.raltevex.bomi.ui.my.LoginActivity;

import java.util.List;

import app.api.ApiClient;
import app.model.CommentInfo;
import app.model.ThumbUpInfo;
import app.response.PageResponse;
import app.util.ImageLoader;
import app.util.PreferenceUtil;
import app.util.ToastUtil;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GuestMainCommentAdapter extends BaseQuickAdapter<CommentInfo, BaseViewHolder> {

    public GuestMainCommentAdapter(@Nullable List<CommentInfo> data) {
        super(R.layout.item_guest_main_comment, data);
    }

    @Override
    protected void convert(BaseViewHolder help, CommentInfo item) {
        ImageView ivAvatar = help.getView(R.id.iv_avatar);
        Context context = ivAvatar.getContext();

        ImageLoader.loadImage(ivAvatar, "http://api.example/online/" + item.getMobileIconPath());
        help.setText(R.id.tv_nick_name, item.getNickName());
        help.setText(R.id.tv_evaluation_date, item.getEvaluationDate());
        help.setText(R.id.tv_evaluation, item.getEvaluation());
        help.setText(R.id.tv_thumb, item.getThumbUpCount());

        RecyclerView rvIn = help.getView(R.id.rv_in);
        // Vertical scrolling is turned off so the nested list does not scroll on its own and the
        // outer list does all the scrolling.
        rvIn.setLayoutManager(new LinearLayoutManager(context) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // A new adapter is made on every bind, so a recycled row never keeps another comment's
        // replies.
        CommentAdapter adapter = new CommentAdapter(null);
        adapter.setNewData(item.getChildren());
        rvIn.setAdapter(adapter);
        adapter.setOnItemChildClickListener(CommentChildClickListener.create(adapter, context));

        // These are the outer row's own thumb and reply views; their clicks go to this adapter's
        // listener, not to onChildItemClick.
        help.addOnClickListener(R.id.tv_thumb);
        help.addOnClickListener(R.id.tv_reply);
    }

    static void onChildItemClick(CommentAdapter commentAdapter, Context context, BaseQuickAdapter adapter, View view, int position) {
        // The reply is read from the nested adapter captured at bind time, using the position
        // within that nested list.
        CommentInfo.ReplyInfo replyInfo = commentAdapter.getData().get(position);

        switch (view.getId()) {
            case R.id.tv_thumb:
                // The request is subscribed on the IO scheduler and its result is observed on the
                // main thread, so the callbacks can update views.
                ApiClient.thumbUp("2", replyInfo.getSayEvaluationId()).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                        .subscribe(ThumbCallback.create(view, context),
                                ErrorAction.of(context));
                break;

            case R.id.tv_reply:
                // A logged-out user is sent to the login screen, and no reply screen opens.
                if (!ApiClient.isLoggedIn(context)) {
                    context.startActivity(new Intent(context, LoginActivity.class));

                    break;
                }

                // A reply to one's own reply is refused by comparing the stored member id with the
                // reply's author id.
                if (PreferenceUtil.getString(context, "member_id").equals(replyInfo.getMemberId())) {
                    ToastUtil.showToast(context, "不能回复自己");
                    break;
                }

                // The reply screen receives the thread id, this evaluation's id, its level-1
                // parent id and the nickname being replied to.
                context.startActivity(ReplyCommentActivity.newIntent(context,
                        replyInfo.getSaySomethingId(), replyInfo.getSayEvaluationId(),
                        replyInfo.getSayEvaluationLevel1Id(), replyInfo.getNickName()));
                break;

            default:
                break;
        }
    }

    static void onThumbUpResult(View view, Context context, PageResponse<ThumbUpInfo> result) {
        // Success is signalled by the string code "200". The updated count is then read from the
        // first row of the response and written into the tapped thumb view, which findViewById
        // returns when the view's own id matches. Any other code shows the server message as a
        // toast.
        if ("200".equals(result.code)) {
            ThumbUpInfo info = result.rows.get(0);
            TextView textView = view.findViewById(R.id.tv_thumb);
            textView.setText(info.getThumbUpCount());
        } else {
            ToastUtil.showToast(context, result.message);
        }
    }

    static void onThumbUpError(Context context, Throwable e) {
        ToastUtil.showToast(context, e.getMessage());
    }
}
