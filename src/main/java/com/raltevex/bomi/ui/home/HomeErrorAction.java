package com.raltevex.bomi.ui.home;

import rx.functions.Action1;

/**
 * Casts the emitted error to Throwable for onLiveListLoadFailed. Any other type fails the cast.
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
        fragment.onLiveListLoadFailed((Throwable)throwable);
    }
}
