/*
 * Adapts a socket.io Emitter listener to the home fragment and hands each event's varargs array to
 * the fragment's priceListener field. That field is read on every call, not captured at creation.
 */
package com.raltevex.bomi.ui.home;

import io.socket.emitter.Emitter;

/**
 * Passes the price array unchanged to the fragment's price listener.
 */
final class HomeDataCallback implements  Emitter.Listener{
    private final HomeFragment fragment;

    private HomeDataCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    public static Emitter.Listener create(HomeFragment fragment) {
        return new HomeDataCallback(fragment);
    }

    @Override
    public void call(Object... priceData) {
        fragment.priceListener.call(priceData);
    }
}
