package com.raltevex.bomi.ui.live;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;

/**
 * Bridge handler that passes each JavaScript call's data and callback to ChatFragment.showBottomBar
 * for its fragment.
 */
final class ChatStatusHandler implements BridgeHandler {

    private final ChatFragment fragment;

    private ChatStatusHandler(ChatFragment fragment) {
        this.fragment = fragment;
    }

    public static BridgeHandler create(ChatFragment fragment) {
        return new ChatStatusHandler(fragment);
    }

    @Override
    public void handler(String data, CallBackFunction function) {
        this.fragment.showBottomBar(data, function);
    }
}
