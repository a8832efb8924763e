/*
 * Rx callback that casts each emitted object to Throwable and forwards it to the fragment's
 * onLoadFailed. The fragment is fixed when create builds the instance.
 */
package com.raltevex.bomi.ui.my;

import rx.functions.Action1;

final class OrderFragmentErrorAction implements Action1 {
    private final OrderFragment fragment;

    private OrderFragmentErrorAction(OrderFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1 create(OrderFragment fragment) {
        return new OrderFragmentErrorAction(fragment);
    }

    @Override
    public void call(Object object) {
        this.fragment.onLoadFailed((Throwable) object);
    }
}
