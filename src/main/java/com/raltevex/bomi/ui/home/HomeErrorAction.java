package com.raltevex.bomi.ui.home;

import rx.functions.Action1;

/**
 * Does what the live-list error callback of HomeFragment.loadData does: hides the progress and
 * turns pull-to-refresh back on.
 */
final class HomeErrorAction implements  Action1{
    private final HomeFragment fragment;

    private HomeErrorAction(HomeFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1 create(HomeFragment fragment) {
        return new HomeErrorAction(fragment);
    }

    @Override
    public void call(Object throwable) {
        fragment.hideProgress();
        fragment.swipeLayout.setEnabled(true);
        fragment.swipeLayout.setRefreshing(false);
    }
}
