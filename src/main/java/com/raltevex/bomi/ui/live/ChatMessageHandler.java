package com.raltevex.bomi.ui.live;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;

/**
 * Bridge handler that passes each JavaScript call's data and callback to
 * ChatFragment.openShangwutong for its fragment.
 */
final class ChatMessageHandler implements BridgeHandler {

    private final ChatFragment fragment;

    private ChatMessageHandler(ChatFragment fragment) {
        this.fragment = fragment;
    }

    public static BridgeHandler create(ChatFragment fragment) {
        return new ChatMessageHandler(fragment);
    }

    @Override
    public void handler(String data, CallBackFunction function) {
        this.fragment.openShangwutong(data, function);
    }
}
