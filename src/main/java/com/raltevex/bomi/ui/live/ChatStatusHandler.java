package com.raltevex.bomi.ui.live;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.raltevex.bomi.ui.WebActivity;

/**
 * Bridge handler for the page's "Shangwutong" call: opens the chat page, as the fragment's own
 * "Shangwutong" handler does.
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
        this.fragment.startActivity(WebActivity.createIntent(this.fragment.getActivity(), "\u5546\u52a1\u901a",
                "http://m.appsite.example/html/openchat.html"));
    }
}
