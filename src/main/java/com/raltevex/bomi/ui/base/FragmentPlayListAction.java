/*
 * An Rx callback that holds a fragment and a source string; each emitted value is cast to a raw
 * List and passed with both to the static BaseAliFragment.playList.
 */
package com.raltevex.bomi.ui.base;

import java.util.List;

import rx.functions.Action1;

final class FragmentPlayListAction implements Action1 {
  private final BaseAliFragment fragment;

  private final String source;

  private FragmentPlayListAction(BaseAliFragment fragment, String source) {
    this.fragment = fragment;
    this.source = source;
  }

  public static Action1 create(BaseAliFragment fragment, String source) {
    return new FragmentPlayListAction(fragment, source);
  }

  @Override
  public void call(Object list) {
    BaseAliFragment.playList(fragment, source, (List) list);
  }
}
