package com.raltevex.bomi.ui.home;

import app.response.PageResponse;
import app.util.ToastUtil;
import model.ShareInfo;
import rx.functions.Action1;

final class FinancialCourseLiveDetailAction implements Action1 {
  private final FinancialCourseLiveActivity target;

  private FinancialCourseLiveDetailAction(FinancialCourseLiveActivity target) {
    this.target = target;
  }

  public static Action1 create(FinancialCourseLiveActivity target) {
    return new FinancialCourseLiveDetailAction(target);
  }

  @Override
  public void call(Object response) {
    // This runs on whatever thread the observable delivers on. The adapter adds no thread switch
    // here. The share details, handled as in share().
    PageResponse result = (PageResponse) response;
    target.hideProgress();
    if ("200".equals(result.code)) {
      target.runOnUiThread(FinancialCourseLiveSyncRunnable.create(target, (ShareInfo) result.rows.get(0)));
    } else {
      ToastUtil.showToast(target, result.message);
    }
  }
}
