/*
 * Adapts JsBridge's BridgeHandler to one ChatFragment fixed by the factory and adds no parsing or
 * state of its own.
 */
package com.raltevex.bomi.ui.live;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;

/**
 * Bridge handler that passes each JavaScript call's data and callback to ChatFragment.showBottomBar
 * for its fragment.
 */
final class ChatShowBottomHandler implements BridgeHandler {

    private final ChatFragment fragment;

    private ChatShowBottomHandler(ChatFragment fragment) {
        this.fragment = fragment;
    }

    public static BridgeHandler create(ChatFragment fragment) {
        return new ChatShowBottomHandler(fragment);
    }

    @Override
    public void handler(String data, CallBackFunction function) {
        // Any answer to the page comes from showBottomBar calling the callback it is given;
        // nothing here replies.
        this.fragment.showBottomBar(data, function);
    }
}
