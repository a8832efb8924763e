package com.raltevex.bomi.ui.live;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.raltevex.bomi.util.AppUtils;

/**
 * Bridge handler for the page's "guestQQ" call: opens the QQ chat, as the fragment's own
 * "guestQQ" handler does.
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
        AppUtils.openQqChat(this.fragment.getActivity(), "1234567890");
    }
}
