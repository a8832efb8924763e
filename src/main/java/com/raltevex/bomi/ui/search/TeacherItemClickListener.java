/*
 * Turns a BaseQuickAdapter item click into a call on the SearchTeacherFragment it was built with.
 * The adapter, the clicked view and the position are passed on unchanged, and create is the only
 * way to get an instance.
 */
package com.raltevex.bomi.ui.search;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

final class TeacherItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    private final SearchTeacherFragment fragment;

    public static BaseQuickAdapter.OnItemClickListener create(SearchTeacherFragment fragment){
        return new TeacherItemClickListener(fragment);
    }

    private TeacherItemClickListener(SearchTeacherFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        fragment.openDetail(adapter, view, position);
    }
}
