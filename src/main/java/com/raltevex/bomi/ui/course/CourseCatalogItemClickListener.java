/*
 * Forwards adapter item clicks to CourseCatalogFragment.onItemClick with the adapter, view and
 * position unchanged, so the fragment decides what the position means; the fragment is held
 * strongly while the adapter keeps this listener.
 */
package com.raltevex.bomi.ui.course;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

final class CourseCatalogItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    private final CourseCatalogFragment fragment;

    private CourseCatalogItemClickListener(final CourseCatalogFragment fragment) {
        this.fragment = fragment;
    }

    public static BaseQuickAdapter.OnItemClickListener create(final CourseCatalogFragment fragment) {
        return new CourseCatalogItemClickListener(fragment);
    }

    @Override
    public void onItemClick(final BaseQuickAdapter adapter, final View view, final int position) {
        this.fragment.onItemClick(adapter, view, position);
    }
}
