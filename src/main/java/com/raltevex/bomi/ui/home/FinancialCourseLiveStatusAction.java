package com.raltevex.bomi.ui.home;

import app.model.ThumbUpInfo;
import app.response.PageResponse;
import app.util.ToastUtil;
import rx.functions.Action1;

final class FinancialCourseLiveStatusAction implements Action1 {
  private final FinancialCourseLiveActivity target;

  private FinancialCourseLiveStatusAction(FinancialCourseLiveActivity target) {
    this.target = target;
  }

  public static Action1 create(FinancialCourseLiveActivity target) {
    return new FinancialCourseLiveStatusAction(target);
  }

  @Override
  public void call(Object response) {
    // The raw PageResponse cast does not check the payload's generic type. A mismatched payload
    // only fails when a row is read. The thumb-up count, shown as in loadThumbCount.
    PageResponse result = (PageResponse) response;
    if ("200".equals(result.code)) {
      target.tvThumb.setText(((ThumbUpInfo) result.rows.get(0)).getThumbUpCount());
    } else {
      ToastUtil.showToast(target, result.message);
    }
  }
}
