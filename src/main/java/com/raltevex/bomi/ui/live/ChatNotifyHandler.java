package com.raltevex.bomi.ui.live;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;

/**
 * Bridge handler that passes each JavaScript call's data and callback to ChatFragment.openGuestQQ
 * for its fragment.
 */
final class ChatNotifyHandler implements BridgeHandler {

    private final ChatFragment fragment;

    private ChatNotifyHandler(ChatFragment fragment) {
        this.fragment = fragment;
    }

    public static BridgeHandler create(ChatFragment fragment) {
        return new ChatNotifyHandler(fragment);
    }

    @Override
    public void handler(String data, CallBackFunction function) {
        this.fragment.openGuestQQ(data, function);
    }
}
