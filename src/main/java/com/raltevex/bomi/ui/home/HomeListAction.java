package com.raltevex.bomi.ui.home;

import java.util.List;

import rx.functions.Action1;

/**
 * Casts the result to a raw List before handing it to onHotTeachersLoaded.
 */
final class HomeListAction implements  Action1{
    private final HomeFragment fragment;

    private HomeListAction(HomeFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1 create(HomeFragment fragment) {
        return new HomeListAction(fragment);
    }

    @Override
    public void call(Object result) {
        fragment.onHotTeachersLoaded((List)result);
    }
}
