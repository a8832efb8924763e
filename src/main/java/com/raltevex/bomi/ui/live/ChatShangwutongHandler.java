/*
 * Adapts JsBridge's BridgeHandler to one ChatFragment captured by the factory. The data is not
 * parsed or validated here.
 */
package com.raltevex.bomi.ui.live;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;

/**
 * Bridge handler that passes each JavaScript call's data and callback to
 * ChatFragment.openShangwutong for its fragment.
 */
final class ChatShangwutongHandler implements BridgeHandler {

    private final ChatFragment fragment;

    private ChatShangwutongHandler(ChatFragment fragment) {
        this.fragment = fragment;
    }

    public static BridgeHandler create(ChatFragment fragment) {
        return new ChatShangwutongHandler(fragment);
    }

    @Override
    public void handler(String data, CallBackFunction function) {
        // The reply callback is passed on unchanged, so any answer to the page comes from
        // openShangwutong calling it.
        this.fragment.openShangwutong(data, function);
    }
}
