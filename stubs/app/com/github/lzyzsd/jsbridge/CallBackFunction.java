// Stand-in for the JsBridge library (com.github.lzyzsd.jsbridge, not served by any registry here),
// written for this project: an answer to one bridge call.
package com.github.lzyzsd.jsbridge;

public interface CallBackFunction {

    void onCallBack(String data);
}
