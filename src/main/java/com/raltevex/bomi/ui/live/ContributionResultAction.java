package com.raltevex.bomi.ui.live;

import app.response.PageResponse;

import rx.functions.Action1;

/**
 * Rx callback that hands a result to ContributionFragment.onRankingLoaded. Each item must be a
 * PageResponse, or the cast throws.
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
        this.fragment.onRankingLoaded((PageResponse) o);
    }
}
