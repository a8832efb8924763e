package com.raltevex.bomi.ui.live;

import com.github.lzyzsd.jsbridge.CallBackFunction;

/**
 * Holds no state, so one shared instance serves every caller. The callback ignores the page's
 * answer, like the one ChatFragment passes with "showKeyboard".
 */
final class ChatSignalHandler implements CallBackFunction {

    private static final ChatSignalHandler INSTANCE = new ChatSignalHandler();

    private ChatSignalHandler() {
    }

    public static CallBackFunction getInstance() {
        return INSTANCE;
    }

    @Override
    public void onCallBack(String data) {
        // The page's answer to "showKeyboard" needs no handling, as in ChatFragment.onKeyboardEvent.
    }
}
