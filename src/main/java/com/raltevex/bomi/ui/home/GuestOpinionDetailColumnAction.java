/*
 * Rx callback bound to one GuestOpinionDetailActivity. Each emission is cast to a raw List and
 * given to onTeacherColumnLoaded.
 */
package com.raltevex.bomi.ui.home;

import java.util.List;

import rx.functions.Action1;

/**
 * Forwards the list unchanged to onTeacherColumnLoaded, which fills the valid dates, despite the
 * Update name.
 */
final class GuestOpinionDetailColumnAction implements  Action1{
    private final GuestOpinionDetailActivity activity;

    private GuestOpinionDetailColumnAction(GuestOpinionDetailActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(GuestOpinionDetailActivity activity) {
        return new GuestOpinionDetailColumnAction(activity);
    }

    @Override
    public void call(Object result) {
        // Element types go unchecked here. A value that is not a List throws ClassCastException,
        // and null passes.
        activity.onTeacherColumnLoaded((List) result);
    }
}
