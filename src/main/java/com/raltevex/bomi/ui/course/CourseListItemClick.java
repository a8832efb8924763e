/*
 * Adapts a CourseListFragment to BaseQuickAdapter's item-click interface, passing each click's
 * adapter, view and position unchanged to the fragment's onItemClick.
 */
package com.raltevex.bomi.ui.course;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

final class CourseListItemClick implements BaseQuickAdapter.OnItemClickListener {

    private final CourseListFragment fragment;

    /**
     * The constructor is private, so instances come only from create, which returns just the
     * listener interface type.
     */
    private CourseListItemClick(final CourseListFragment fragment) {
        this.fragment = fragment;
    }

    public static BaseQuickAdapter.OnItemClickListener create(final CourseListFragment fragment) {
        return new CourseListItemClick(fragment);
    }

    @Override 
    public void onItemClick(final BaseQuickAdapter adapter, final View view, final int position) {
        fragment.onItemClick(adapter, view, position);
    }

}
