package com.raltevex.bomi.ui.home;

import com.raltevex.bomi.util.AppUtils;

import java.util.List;

import rx.functions.Action1;

/**
 * Casts the result to a raw List and shows it as the hot-teacher list, as HomeFragment.loadData
 * does; an empty list keeps the rows already shown.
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
        List list = (List) result;
        if (!AppUtils.isEmpty(list)) {
            fragment.hotTeacherAdapter.setNewData(list);
        }
    }
}
