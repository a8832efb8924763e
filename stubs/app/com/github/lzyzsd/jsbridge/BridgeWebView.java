// Stand-in for BridgeWebView of the JsBridge library (com.github.lzyzsd.jsbridge, not served by any
// registry here), written for this project from ChatFragment's calls.
package com.github.lzyzsd.jsbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * WebView with a message bridge to its page.
 * <p>
 * Page to app: the page calls {@code window.WebViewJavascriptBridge.callHandler(name, data, callback)}
 * (or {@code send(data, callback)} for the default handler); the script injected after each page
 * load hands the message, JSON {handlerName, data, callbackId}, to the Java interface
 * {@value #INTERFACE_NAME}.send, which passes it on the main thread to {@link #onMessageFromPage}.
 * The handler's CallBackFunction answers the page with {responseId, responseData}.
 * <p>
 * App to page: {@link #callHandler} sends {handlerName, data, callbackId} through
 * {@code loadUrl("javascript:WebViewJavascriptBridge._handleMessageFromNative(...)")} and keeps the
 * callback until the page answers with {responseId, responseData}.
 */
public class BridgeWebView extends WebView {

    static final String INTERFACE_NAME = "jsBridgeAndroid";

    private static final String BRIDGE_JS = "(function(){"
            + "if(window.WebViewJavascriptBridge){return;}"
            + "var handlers={},callbacks={},uid=1,defaultHandler=null;"
            + "function post(msg,cb){if(cb){var id='js_cb_'+(uid++);callbacks[id]=cb;msg.callbackId=id;}"
            + "window." + INTERFACE_NAME + ".send(JSON.stringify(msg));}"
            + "window.WebViewJavascriptBridge={"
            + "init:function(h){defaultHandler=h;},"
            + "registerHandler:function(n,h){handlers[n]=h;},"
            + "callHandler:function(n,d,cb){post({handlerName:n,data:d},cb);},"
            + "send:function(d,cb){post({data:d},cb);},"
            + "_handleMessageFromNative:function(m){"
            + "if(m.responseId){var c=callbacks[m.responseId];if(c){delete callbacks[m.responseId];c(m.responseData);}return;}"
            + "var reply=function(d){if(m.callbackId){post({responseId:m.callbackId,responseData:d});}};"
            + "var h=m.handlerName?handlers[m.handlerName]:defaultHandler;if(h){h(m.data,reply);}}};"
            + "var e=document.createEvent('Events');e.initEvent('WebViewJavascriptBridgeReady');"
            + "e.bridge=window.WebViewJavascriptBridge;document.dispatchEvent(e);"
            + "})();";

    private final Map<String, BridgeHandler> handlers = new HashMap<>();
    private final Map<String, CallBackFunction> responseCallbacks = new HashMap<>();
    /** Messages for the page sent before its bridge script was injected. */
    private final List<String> pendingMessages = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private BridgeHandler defaultHandler = new DefaultHandler();
    private boolean bridgeReady;
    private long callbackCount;

    public BridgeWebView(Context context) {
        super(context);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    private void init() {
        getSettings().setJavaScriptEnabled(true);
        // The page reaches the app through this JavaScript interface, whereas the library's script
        // signals through special URLs that its WebViewClient intercepts.
        addJavascriptInterface(new PageInterface(), INTERFACE_NAME);
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                bridgeReady = false;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The bridge script is built into this class, while the library loads its script
                // from an asset file.
                loadUrl("javascript:" + BRIDGE_JS);
                bridgeReady = true;
                for (String message : pendingMessages) {
                    dispatchToPage(message);
                }
                pendingMessages.clear();
            }
        });
    }

    public void setDefaultHandler(BridgeHandler handler) {
        this.defaultHandler = handler;
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        if (handler != null) {
            handlers.put(handlerName, handler);
        }
    }

    /**
     * Calls the page's handler of this name; its answer goes to callback.
     */
    public void callHandler(String handlerName, String data, CallBackFunction callback) {
        JSONObject message = new JSONObject();
        try {
            message.put("handlerName", handlerName);
            message.put("data", data);
            if (callback != null) {
                String callbackId = "java_cb_" + (++callbackCount);
                responseCallbacks.put(callbackId, callback);
                message.put("callbackId", callbackId);
            }
        } catch (JSONException e) {
            return;
        }
        sendToPage(message);
    }

    /**
     * A message from the page (JSON {handlerName, data, callbackId} or {responseId, responseData}).
     * Runs the named handler (the default one when no name is given or none is registered under
     * it), or hands an answer to the callback kept by callHandler. Call on the main thread.
     */
    public void onMessageFromPage(String json) {
        JSONObject message;
        try {
            message = new JSONObject(json);
        } catch (JSONException e) {
            return;
        }
        String responseId = message.optString("responseId", null);
        if (responseId != null) {
            CallBackFunction callback = responseCallbacks.remove(responseId);
            if (callback != null) {
                callback.onCallBack(message.optString("responseData", ""));
            }
            return;
        }
        final String callbackId = message.optString("callbackId", null);
        CallBackFunction function = data -> {
            if (callbackId == null) {
                return;
            }
            JSONObject response = new JSONObject();
            try {
                response.put("responseId", callbackId);
                response.put("responseData", data);
            } catch (JSONException e) {
                return;
            }
            sendToPage(response);
        };
        String handlerName = message.optString("handlerName", null);
        BridgeHandler handler = handlerName != null ? handlers.get(handlerName) : null;
        // A name with no registered handler falls back to the default handler here; in the library
        // such a message is dropped, and only a message with no name goes to the default handler.
        if (handler == null) {
            handler = defaultHandler;
        }
        if (handler != null) {
            handler.handler(message.optString("data", ""), function);
        }
    }

    private void sendToPage(JSONObject message) {
        // '%' only occurs inside JSON strings, where the escape keeps loadUrl from decoding it.
        String text = message.toString().replace("%", "\\u0025");
        if (bridgeReady) {
            dispatchToPage(text);
        } else {
            pendingMessages.add(text);
        }
    }

    private void dispatchToPage(String messageJson) {
        loadUrl("javascript:WebViewJavascriptBridge._handleMessageFromNative(" + messageJson + ");");
    }

    /**
     * Called by the page's script on a WebView thread; the message is handled on the main thread.
     */
    private class PageInterface {
        @JavascriptInterface
        public void send(final String message) {
            mainHandler.post(() -> onMessageFromPage(message));
        }
    }
}
