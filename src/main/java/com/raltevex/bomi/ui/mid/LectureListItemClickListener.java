package com.raltevex.bomi.ui.mid;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Forwards adapter, view and position unchanged to LectureListFragment.onItemClick, so the held
 * fragment handles item taps.
 */
final class LectureListItemClickListener implements BaseQuickAdapter.OnItemClickListener {
  private final LectureListFragment fragment;

  private LectureListItemClickListener(LectureListFragment fragment) {
    this.fragment = fragment;
  }

  public static BaseQuickAdapter.OnItemClickListener create(LectureListFragment fragment) {
    return new LectureListItemClickListener(fragment);
  }

  @Override public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    fragment.onItemClick(adapter, view, position);
  }
}
