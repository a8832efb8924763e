/*
 * Rx callback that casts each emitted object to BaseResponse and hands it to the fragment's
 * onOrdersDeleted. An emission of any other type makes the cast throw.
 */
package com.raltevex.bomi.ui.my;

import app.response.BaseResponse;
import rx.functions.Action1;

final class OrderFragmentResultAction implements Action1 {
    private final OrderFragment fragment;

    private OrderFragmentResultAction(OrderFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1 create(OrderFragment fragment) {
        return new OrderFragmentResultAction(fragment);
    }

    @Override
    public void call(Object object) {
        this.fragment.onOrdersDeleted((BaseResponse) object);
    }
}
