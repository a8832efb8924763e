/*
 * Adapts a CourseLiveFragment to BaseQuickAdapter's item-click interface; each click goes, with
 * adapter, view and position untouched, to the fragment's onRelatedItemClick rather than to an
 * onItemClick.
 */
package com.raltevex.bomi.ui.course;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

final class CourseLiveItemClick implements BaseQuickAdapter.OnItemClickListener {

    private final CourseLiveFragment fragment;

    private CourseLiveItemClick(final CourseLiveFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * This is the only way to build one, since the constructor is private; callers see only the
     * listener interface.
     */
    public static BaseQuickAdapter.OnItemClickListener create(final CourseLiveFragment fragment) {
        return new CourseLiveItemClick(fragment);
    }

    @Override 
    public void onItemClick(final BaseQuickAdapter adapter, final View view, final int position) {
        fragment.onRelatedItemClick(adapter, view, position);
    }

}
