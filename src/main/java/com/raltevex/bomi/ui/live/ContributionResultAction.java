package com.raltevex.bomi.ui.live;

import app.response.PageResponse;

import rx.functions.Action1;

/**
 * Rx callback that puts the ranking rows into ContributionFragment's list, as the fragment's own
 * loadData callback does. Each item must be a PageResponse, or the cast throws.
 */
final class ContributionResultAction implements Action1 {

    private final ContributionFragment fragment;

    private ContributionResultAction(ContributionFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1 create(ContributionFragment fragment) {
        return new ContributionResultAction(fragment);
    }

    @Override
    public void call(Object o) {
        PageResponse response = (PageResponse) o;
        this.fragment.hideProgress();
        this.fragment.adapter.setNewData(response.rows);
    }
}
