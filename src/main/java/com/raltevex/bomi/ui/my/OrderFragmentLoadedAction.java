/*
 * Rx callback that casts each emitted object to PageResponse and passes it to the fragment's
 * onOrdersLoaded. An object of another type makes the cast throw.
 */
package com.raltevex.bomi.ui.my;

import app.response.PageResponse;
import rx.functions.Action1;

final class OrderFragmentLoadedAction implements Action1 {
    private final OrderFragment fragment;

    private OrderFragmentLoadedAction(OrderFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1 create(OrderFragment fragment) {
        return new OrderFragmentLoadedAction(fragment);
    }

    @Override
    public void call(Object object) {
        this.fragment.onOrdersLoaded((PageResponse) object);
    }
}
