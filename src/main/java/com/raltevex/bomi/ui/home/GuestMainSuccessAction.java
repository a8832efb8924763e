package com.raltevex.bomi.ui.home;

import app.response.PageResponse;
import rx.functions.Action1;

/**
 * Casts the result to PageResponse and shows the page as loadData's success callback does: page 1
 * replaces the list, later pages append.
 */
final class GuestMainSuccessAction implements  Action1 {
  private final GuestMainFragment fragment;

  private GuestMainSuccessAction(GuestMainFragment fragment) {
    this.fragment = fragment;
  }

  public static Action1 create(GuestMainFragment fragment) {
    return new GuestMainSuccessAction(fragment);
  }

  @Override
  public void call(Object result) {
    PageResponse page = (PageResponse) result;
    fragment.hideProgress();
    fragment.swipeLayout.setRefreshing(false);
    fragment.swipeLayout.setEnabled(true);
    fragment.adapter.loadMoreComplete();
    if (page != null) {
      if (fragment.pageNum == 1) {
        fragment.adapter.setNewData(page.rows);
      } else {
        fragment.adapter.addData(page.rows);
      }
    }
    if (fragment.pageNum++ >= page.totalPageCount) {
      fragment.adapter.loadMoreEnd(false);
    }
  }
}
