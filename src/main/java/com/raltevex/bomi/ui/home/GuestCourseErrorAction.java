package com.raltevex.bomi.ui.home;

import app.util.ToastUtil;
import rx.functions.Action1;

/**
 * The raw Action1 passes an Object. The cast fails if the emitted error is not a Throwable. The
 * error is handled as loadData's error callback does.
 */
final class GuestCourseErrorAction implements Action1  {
  private final GuestCourseFragment fragment;

  private GuestCourseErrorAction(GuestCourseFragment fragment) {
    this.fragment = fragment;
  }

  public static Action1 create(GuestCourseFragment fragment) {
    return new GuestCourseErrorAction(fragment);
  }

  @Override
  public void call(Object throwable) {
    fragment.hideProgress();
    fragment.swipeLayout.setEnabled(true);
    fragment.swipeLayout.setRefreshing(false);
    fragment.adapter.loadMoreFail();
    ToastUtil.show(fragment.getActivity(), ((Throwable) throwable).getMessage());
  }
}
