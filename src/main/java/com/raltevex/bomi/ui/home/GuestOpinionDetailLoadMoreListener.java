/*
 * When the adapter asks for more rows, this calls the activity's loadOpinions. The listener holds
 * no state beyond the activity reference, and create is its only factory.
 */
package com.raltevex.bomi.ui.home;

import com.chad.library.adapter.base.BaseQuickAdapter;

final class GuestOpinionDetailLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    private final GuestOpinionDetailActivity activity;

    private GuestOpinionDetailLoadMoreListener(GuestOpinionDetailActivity activity) {
        this.activity = activity;
    }

    public static BaseQuickAdapter.RequestLoadMoreListener create(GuestOpinionDetailActivity activity) {
        return new GuestOpinionDetailLoadMoreListener(activity);
    }

    @Override
    public void onLoadMoreRequested() {
        activity.loadOpinions();
    }
}
