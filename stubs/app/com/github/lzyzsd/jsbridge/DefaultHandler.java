// Stand-in for the JsBridge library (com.github.lzyzsd.jsbridge, not served by any registry here),
// written for this project: the handler for page messages that name no registered handler.
package com.github.lzyzsd.jsbridge;

/**
 * Takes the message and answers the page with an empty string, so its callback is not left waiting.
 */
public class DefaultHandler implements BridgeHandler {

    @Override
    public void handler(String data, CallBackFunction function) {
        if (function != null) {
            // The library's DefaultHandler answers with a fixed text, not an empty string.
            function.onCallBack("");
        }
    }
}
