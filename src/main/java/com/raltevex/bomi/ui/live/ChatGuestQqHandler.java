/*
 * Adapts JsBridge's BridgeHandler interface to the one ChatFragment fixed by the factory. The
 * handler itself does no parsing and sends no reply.
 */
package com.raltevex.bomi.ui.live;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;

/**
 * Bridge handler that passes each JavaScript call's data and callback to ChatFragment.openGuestQQ
 * for its fragment.
 */
final class ChatGuestQqHandler implements BridgeHandler {

    private final ChatFragment fragment;

    private ChatGuestQqHandler(ChatFragment fragment) {
        this.fragment = fragment;
    }

    public static BridgeHandler create(ChatFragment fragment) {
        return new ChatGuestQqHandler(fragment);
    }

    @Override
    public void handler(String data, CallBackFunction function) {
        // The reply callback is passed along, so any answer to the page comes from openGuestQQ
        // calling it.
        this.fragment.openGuestQQ(data, function);
    }
}
