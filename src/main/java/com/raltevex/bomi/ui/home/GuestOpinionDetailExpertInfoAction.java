/*
 * Connects an Rx stream to the GuestOpinionDetailActivity captured by the factory, so every
 * emission reaches that activity's onExpertInfoLoaded.
 */
package com.raltevex.bomi.ui.home;

import java.util.List;

import rx.functions.Action1;

/**
 * Casts the result to a raw List and forwards it to onExpertInfoLoaded. Elements are not checked.
 */
final class GuestOpinionDetailExpertInfoAction implements  Action1{
    private final GuestOpinionDetailActivity activity;

    private GuestOpinionDetailExpertInfoAction(GuestOpinionDetailActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(GuestOpinionDetailActivity activity) {
        return new GuestOpinionDetailExpertInfoAction(activity);
    }

    @Override
    public void call(Object result) {
        // A value that is not a List throws ClassCastException; null is passed through.
        activity.onExpertInfoLoaded((List) result) ;
    }
}
