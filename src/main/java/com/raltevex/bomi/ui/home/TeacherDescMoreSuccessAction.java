/*
 * Rx success callback for TeacherDescMoreFragment that calls a static handler. Because the handler
 * is static, the captured fragment must be passed explicitly as its first argument.
 */
package com.raltevex.bomi.ui.home;

import app.response.PageResponse;
import rx.functions.Action1;

/**
 * Casts the result to PageResponse before handing it, with the fragment, to onLoadSuccess.
 */
final class TeacherDescMoreSuccessAction implements Action1 {
  private final TeacherDescMoreFragment fragment;

  private TeacherDescMoreSuccessAction(TeacherDescMoreFragment fragment) {
    this.fragment = fragment;
  }

  public static Action1 create(TeacherDescMoreFragment fragment) {
    return new TeacherDescMoreSuccessAction(fragment);
  }

  @Override
  public void call(Object result) {
    // A value of another type throws ClassCastException before onLoadSuccess runs; null passes.
    TeacherDescMoreFragment.onLoadSuccess(fragment, (PageResponse) result);
  }
}
