/*
 * Rx callback holding one GuestOpinionDetailActivity that sends each emission to onTeacherLoaded.
 * It is one of three List callbacks here that differ only in the handler they call.
 */
package com.raltevex.bomi.ui.home;

import java.util.List;

import rx.functions.Action1;

/**
 * Casts the result to a raw List and forwards it to onTeacherLoaded.
 */
final class GuestOpinionDetailTeacherAction implements  Action1{
    private final GuestOpinionDetailActivity activity;

    private GuestOpinionDetailTeacherAction(GuestOpinionDetailActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(GuestOpinionDetailActivity activity) {
        return new GuestOpinionDetailTeacherAction(activity);
    }

    @Override
    public void call(Object result) {
        // Element types are not checked. A value that is not a List throws ClassCastException, and
        // null passes.
        activity.onTeacherLoaded((List) result) ;
    }
}
