/*
 * Bridges an RxJava success callback to the guest main fragment, so each emitted page of posts
 * reaches onPostsLoaded. The private constructor leaves create as the only factory.
 */
package com.raltevex.bomi.ui.home;

import app.response.PageResponse;
import rx.functions.Action1;

/**
 * Casts the result to PageResponse before handing it to onPostsLoaded.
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
    fragment.onPostsLoaded((PageResponse) result);
  }
}
