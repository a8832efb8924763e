package com.raltevex.bomi.ui.my;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

final class ProblemItemClickListener
        implements BaseQuickAdapter.OnItemClickListener {
    private final ProblemActivity activity;

    private ProblemItemClickListener(ProblemActivity activity) {
        this.activity = activity;
    }

    public static BaseQuickAdapter.OnItemClickListener create(ProblemActivity activity) {
        return new ProblemItemClickListener(activity);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position is the adapter position reported by BaseQuickAdapter. It is passed on without
        // any bounds check against the data.
        this.activity.toggleAnswer(adapter, view, position);
    }
}
