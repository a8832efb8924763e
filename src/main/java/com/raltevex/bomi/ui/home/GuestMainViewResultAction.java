package com.raltevex.bomi.ui.home;

import android.view.View;
import android.widget.TextView;

import com.raltevex.bomi.R;

import app.model.ThumbUpInfo;
import app.response.PageResponse;
import app.util.ToastUtil;
import rx.functions.Action1;

/**
 * Keeps both the fragment and the View fixed at creation. A thumb-up reply is shown as
 * onItemChildClick does: on "200" the first row's count goes into the tapped view.
 */
final class GuestMainViewResultAction implements  Action1 {
  private final GuestMainFragment fragment;
  private final View view;

  private GuestMainViewResultAction(GuestMainFragment fragment, View view) {
    this.fragment = fragment;
    this.view = view;
  }

  public static Action1 create(GuestMainFragment fragment, View view) {
    return new GuestMainViewResultAction(fragment, view);
  }

  @Override
  public void call(Object result) {
    PageResponse response = (PageResponse) result;
    if ("200".equals(response.code)) {
      ThumbUpInfo thumbUp = (ThumbUpInfo) response.rows.get(0);
      ((TextView) view.findViewById(R.id.tv_zan)).setText(thumbUp.getThumbUpCount());
    } else {
      ToastUtil.show(fragment.getActivity(), response.message);
    }
  }
}
