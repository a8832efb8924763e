package com.raltevex.bomi.ui.course;

import java.util.List;

import rx.functions.Action1;

/**
 * Rx callback that casts each emission to a raw List for onOrderLoaded. Element types are not
 * checked here.
 */
final class PayActivityListAction implements Action1 {

    private final PayActivity activity;

    private PayActivityListAction(final PayActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(final PayActivity activity) {
        return new PayActivityListAction(activity);
    }

    @Override
    public void call(final Object o) {
        this.activity.onOrderLoaded((List) o);
    }
}
