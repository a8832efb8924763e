package com.raltevex.bomi.ui.live;

import android.support.v4.app.FragmentActivity;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.raltevex.bomi.ui.MainActivity;

/**
 * Bridge handler for the page's "showBottom" call: shows MainActivity's bottom bar, as the
 * fragment's own "showBottom" handler does.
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
        FragmentActivity activity = this.fragment.getActivity();
        if (activity instanceof MainActivity) {
            ((MainActivity) activity).setBottomBarVisible(true);
        }
    }
}
