/*
 * Click listener that keeps the list passed to create and calls the fragment's deleteOrders with
 * that same list on each click, whichever view was clicked.
 */
package com.raltevex.bomi.ui.my;

import android.view.View;

import java.util.List;

final class OrderFragmentClickListener implements View.OnClickListener {
    private final OrderFragment fragment;
    private final List items;

    private OrderFragmentClickListener(OrderFragment fragment, List s) {
        this.fragment = fragment;
        this.items = s;
    }

    public static View.OnClickListener create(OrderFragment fragment, List list) {
        return new OrderFragmentClickListener(fragment, list);
    }

    @Override
    public void onClick(View view) {
        this.fragment.deleteOrders(this.items);
    }
}
