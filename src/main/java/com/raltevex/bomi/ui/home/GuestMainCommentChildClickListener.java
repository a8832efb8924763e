package com.raltevex.bomi.ui.home;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltevex.bomi.R;
import com.raltevex.bomi.ui.my.LoginActivity;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import app.api.ApiClient;
import app.model.CommentInfo;
import app.util.PreferenceUtil;
import app.util.ToastUtil;

/**
 * Handles clicks on child views inside a row, not whole-row clicks, as the activity's own child
 * click listener does: tv_reply opens the reply screen, tv_thumb sends a thumb-up.
 */
final class GuestMainCommentChildClickListener implements  BaseQuickAdapter.OnItemChildClickListener{
  private final GuestMainCommentActivity activity;

  private GuestMainCommentChildClickListener(GuestMainCommentActivity activity) {
    this.activity = activity;
  }

  public static BaseQuickAdapter.OnItemChildClickListener create(GuestMainCommentActivity activity) {
    return new GuestMainCommentChildClickListener(activity);
  }

  @Override
  public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    CommentInfo comment = (CommentInfo) activity.commentAdapter.getData().get(position);
    switch (view.getId()) {
      case R.id.tv_reply:
        if (!ApiClient.isLoggedIn(activity)) {
          activity.startActivity(new Intent(activity, LoginActivity.class));
          break;
        }
        if (PreferenceUtil.getString(activity, "member_id").equals(comment.getMemberId())) {
          ToastUtil.show(activity, "不能回复自己");
          break;
        }
        activity.startActivity(ReplyCommentActivity.newIntent(activity, comment.getSaySomethingId(),
            comment.getSayEvaluationId(), comment.getSayEvaluationLevel1Id(), comment.getNickName()));
        break;
      case R.id.tv_thumb:
        ApiClient.thumbUp("2", comment.getSayEvaluationId())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(GuestMainCommentViewAction.create(view), GuestMainCommentErrorAction.getInstance());
        break;
      default:
        break;
    }
  }
}
