package com.raltevex.bomi.ui.home;

import com.raltevex.bomi.util.AppUtils;

import app.response.PageResponse;
import rx.functions.Action1;

final class GoodsSpecialResultAction implements Action1 {
  private final GoodsSpecialActivity target;

  private GoodsSpecialResultAction(GoodsSpecialActivity target) {
    this.target = target;
  }

  public static Action1 create(GoodsSpecialActivity target) {
    return new GoodsSpecialResultAction(target);
  }

  @Override
  public void call(Object response) {
    // Same as the teacher callback in loadData. A value that is not a PageResponse throws
    // ClassCastException here.
    PageResponse result = (PageResponse) response;
    target.hideProgress();
    target.swipeLayout.setRefreshing(false);
    target.swipeLayout.setEnabled(true);
    if (result != null && !AppUtils.isEmpty(result.rows)) {
      target.teacherAdapter.setNewData(result.rows);
    } else {
      target.teacherAdapter.setNewData(null);
    }
  }
}
