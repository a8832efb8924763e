// Stand-in for the JsBridge library (com.github.lzyzsd.jsbridge, not served by any registry here),
// written for this project: a handler the page can call by name.
package com.github.lzyzsd.jsbridge;

public interface BridgeHandler {

    /**
     * @param data     the data the page sent
     * @param function answers the page (its callback), or does nothing if the page wants no answer
     */
    void handler(String data, CallBackFunction function);
}
