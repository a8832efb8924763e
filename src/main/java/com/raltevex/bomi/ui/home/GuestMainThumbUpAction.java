/*
 * Rx callback that routes each result to the instance method GuestMainFragment.onThumbUpResult.
 * Because the View is fixed at creation, each View needs its own action instance.
 */
package com.raltevex.bomi.ui.home;

import android.view.View;

import app.response.PageResponse;
import rx.functions.Action1;

/**
 * Keeps both the fragment and the View fixed at creation and passes them with the PageResponse to
 * onThumbUpResult.
 */
final class GuestMainThumbUpAction implements  Action1 {
  private final GuestMainFragment fragment;
  private final View view;

  private GuestMainThumbUpAction(GuestMainFragment fragment, View view) {
    this.fragment = fragment;
    this.view = view;
  }

  public static Action1 create(GuestMainFragment fragment, View view) {
    return new GuestMainThumbUpAction(fragment, view);
  }

  @Override
  public void call(Object result) {
    // A value that is not a PageResponse throws ClassCastException here; null passes.
    fragment.onThumbUpResult(view, (PageResponse) result);
  }
}
