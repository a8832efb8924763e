package com.raltevex.bomi.ui.live;

import android.content.Intent;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.raltevex.bomi.ui.my.WalletActivity;

/**
 * Bridge handler for the page's "pay" call: opens the wallet from the fragment, as the fragment's
 * own "pay" handler does.
 */
final class ChatEventHandler implements BridgeHandler {

    private final ChatFragment fragment;

    private ChatEventHandler(ChatFragment fragment) {
        this.fragment = fragment;
    }

    public static BridgeHandler create(ChatFragment fragment) {
        return new ChatEventHandler(fragment);
    }

    @Override
    public void handler(String data, CallBackFunction function) {
        this.fragment.startActivity(new Intent(this.fragment.getActivity(), WalletActivity.class));
    }
}
