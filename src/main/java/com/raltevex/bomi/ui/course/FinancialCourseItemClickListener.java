/*
 * Forwards adapter item clicks to FinancialCourseFragment.onItemClick with the adapter, view and
 * position unchanged, so the fragment decides what the position means; the fragment is captured at
 * creation and held strongly while the adapter keeps this listener.
 */
package com.raltevex.bomi.ui.course;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

final class FinancialCourseItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    private final FinancialCourseFragment fragment;

    private FinancialCourseItemClickListener(final FinancialCourseFragment fragment) {
        this.fragment = fragment;
    }

    public static BaseQuickAdapter.OnItemClickListener create(final FinancialCourseFragment fragment) {
        return new FinancialCourseItemClickListener(fragment);
    }

    @Override
    public void onItemClick(final BaseQuickAdapter adapter, final View view, final int position) {
        this.fragment.onItemClick(adapter, view, position);
    }
}
