/*
 * Adapts JsBridge's BridgeHandler to one ChatFragment captured by the factory. The handler keeps
 * no other state and does no parsing.
 */
package com.raltevex.bomi.ui.live;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;

/**
 * Bridge handler that passes each JavaScript call's data and callback to ChatFragment.openWallet
 * for its fragment.
 */
final class ChatPayHandler implements BridgeHandler {

    private final ChatFragment fragment;

    private ChatPayHandler(ChatFragment fragment) {
        this.fragment = fragment;
    }

    public static BridgeHandler create(ChatFragment fragment) {
        return new ChatPayHandler(fragment);
    }

    @Override
    public void handler(String data, CallBackFunction function) {
        // The reply callback is passed along, so any answer to the page comes from openWallet
        // calling it.
        this.fragment.openWallet(data, function);
    }
}
