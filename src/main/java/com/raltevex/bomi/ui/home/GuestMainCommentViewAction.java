package com.raltevex.bomi.ui.home;

import android.view.View;
import android.widget.TextView;

import com.raltevex.bomi.App;
import com.raltevex.bomi.R;

import app.model.ThumbUpInfo;
import app.response.PageResponse;
import app.util.ToastUtil;
import rx.functions.Action1;

/**
 * Holds a View rather than the activity. A comment thumb-up reply is shown as the tv_thumb tap
 * does: on "200" the first row's count goes into the tapped view, otherwise the message is toasted
 * with the application context.
 */
final class GuestMainCommentViewAction implements  Action1{
  private final View view;

  private GuestMainCommentViewAction(View view) {
    this.view = view;
  }

  public static Action1 create(View view) {
    return new GuestMainCommentViewAction(view);
  }

  @Override
  public void call(Object result) {
    PageResponse response = (PageResponse) result;
    if ("200".equals(response.code)) {
      ThumbUpInfo thumbUp = (ThumbUpInfo) response.rows.get(0);
      ((TextView) view.findViewById(R.id.tv_thumb)).setText(thumbUp.getThumbUpCount());
    } else {
      ToastUtil.show(App.getInstance().getApplicationContext(), response.message);
    }
  }
}
