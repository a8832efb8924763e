/*
 * Routes errors from loading guest main posts to the fragment's onPostsLoadFailed. The raw Object
 * is cast to Throwable before the call.
 */
package com.raltevex.bomi.ui.home;

import rx.functions.Action1;

final class GuestMainErrorAction implements Action1  {
  private final GuestMainFragment fragment;

  private GuestMainErrorAction(GuestMainFragment fragment) {
    this.fragment = fragment;
  }

  public static Action1 create(GuestMainFragment fragment) {
    return new GuestMainErrorAction(fragment);
  }

  @Override
  public void call(Object throwable) {
    fragment.onPostsLoadFailed((Throwable) throwable);
  }
}
