/*
 * Forwards adapter item clicks to CourseLiveFragment.onRecommendItemClick, passing the adapter,
 * clicked view and position unchanged, so the fragment decides what the position means; the
 * fragment is held strongly while the adapter keeps this listener.
 */
package com.raltevex.bomi.ui.course;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

final class CourseLiveItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    private final CourseLiveFragment fragment;

    private CourseLiveItemClickListener(final CourseLiveFragment fragment) {
        this.fragment = fragment;
    }

    public static BaseQuickAdapter.OnItemClickListener create(final CourseLiveFragment fragment) {
        return new CourseLiveItemClickListener(fragment);
    }

    @Override
    public void onItemClick(final BaseQuickAdapter adapter, final View view, final int position) {
        this.fragment.onRecommendItemClick(adapter, view, position);
    }
}
