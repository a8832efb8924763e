/*
 * JsBridge reply callback that forwards the returned data string to the static
 * ChatFragment.onShowKeyboardResult. The single instance is created eagerly when the class loads.
 */
package com.raltevex.bomi.ui.live;

import com.github.lzyzsd.jsbridge.CallBackFunction;

/**
 * Holds no state, so one shared instance serves every caller. Each callback's data goes to
 * ChatFragment.onShowKeyboardResult.
 */
final class ChatKeyboardCallback implements CallBackFunction {

    private static final ChatKeyboardCallback INSTANCE = new ChatKeyboardCallback();

    private ChatKeyboardCallback() {
    }

    public static CallBackFunction getInstance() {
        return INSTANCE;
    }

    @Override
    public void onCallBack(String data) {
        // The data is forwarded unchanged, null included.
        ChatFragment.onShowKeyboardResult(data);
    }
}
