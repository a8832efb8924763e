/*
 * Rx error callback bound to a BaseFragment: each error is cast to Throwable and passed to
 * showError, which hides progress and shows a toast.
 */
package com.raltevex.bomi.ui.base;

import rx.functions.Action1;

final class FragmentErrorAction implements Action1 {
  private final BaseFragment fragment;

  private FragmentErrorAction(BaseFragment fragment) {
    this.fragment = fragment;
  }

  public static Action1 create(BaseFragment fragment) {
    return new FragmentErrorAction(fragment);
  }

  @Override
  public void call(Object error) {
    fragment.showError((Throwable) error);
  }
}
