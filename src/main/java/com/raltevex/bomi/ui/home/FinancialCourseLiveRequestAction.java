package com.raltevex.bomi.ui.home;

import app.model.ThumbUpInfo;
import app.response.PageResponse;
import app.util.ToastUtil;
import rx.functions.Action1;

final class FinancialCourseLiveRequestAction implements Action1 {
  private final FinancialCourseLiveActivity target;

  private FinancialCourseLiveRequestAction(FinancialCourseLiveActivity target) {
    this.target = target;
  }

  public static Action1 create(FinancialCourseLiveActivity target) {
    return new FinancialCourseLiveRequestAction(target);
  }

  @Override
  public void call(Object response) {
    // A non-PageResponse value throws ClassCastException here. The cast does not check the
    // payload's generic type. The thumb-up reply, handled as in thumb().
    PageResponse result = (PageResponse) response;
    target.hideProgress();
    if ("200".equals(result.code)) {
      target.tvThumb.setText(((ThumbUpInfo) result.rows.get(0)).getThumbUpCount());
    } else {
      ToastUtil.showToast(target, result.message);
    }
  }
}
