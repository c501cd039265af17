// Replacement for the JS bridge library's BridgeTiny, which no registry serves: injects
// window.WebViewJavascriptBridge into the page; the page's callHandler(name, data, callback)
// reaches Java through prompt(), and answers go back through _handleResponse.
package com.beltevio.jsbridge.core;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.tencent.smtt.sdk.WebView;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class BridgeTiny {
    private static final String TAG = "BridgeTiny";

    private static final String BRIDGE_JS = "(function() {"
            + "if (window.WebViewJavascriptBridge) { return; }"
            + "var callbacks = {};"
            + "var nextId = 1;"
            + "window.WebViewJavascriptBridge = {"
            + "callHandler: function(handlerName, data, callback) {"
            + "var message = {handlerName: handlerName, data: data};"
            + "if (typeof callback === 'function') {"
            + "var callbackId = 'cb_' + (nextId++) + '_' + new Date().getTime();"
            + "callbacks[callbackId] = callback;"
            + "message.callbackId = callbackId;"
            + "}"
            + "prompt(JSON.stringify(message));"
            + "},"
            + "_handleResponse: function(callbackId, data) {"
            + "var callback = callbacks[callbackId];"
            + "if (callback) { delete callbacks[callbackId]; callback(data); }"
            + "}"
            + "};"
            + "})();";

    private final WebView webView;
    private final Map<String, BridgeHandler> handlers = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public BridgeTiny(WebView webView) {
        this.webView = webView;
    }

    public void addHandlerLocal(String name, BridgeHandler handler) {
        handlers.put(name, handler);
    }

    /**
     * Defines window.WebViewJavascriptBridge in the current page (once per page). Call it from
     * onPageFinished.
     */
    public void webViewLoadJs(WebView view) {
        WebView target = view != null ? view : webView;
        target.evaluateJavascript(BRIDGE_JS, null);
    }

    /**
     * Handles a prompt() message of the form {"handlerName", "data", "callbackId"}. Returns true
     * when a registered handler was called; unknown handlers and malformed messages are logged
     * and ignored.
     */
    public boolean onJsPrompt(WebView view, String message) {
        final WebView target = view != null ? view : webView;
        if (message == null) {
            Log.w(TAG, "onJsPrompt: empty message ignored");
            return false;
        }
        JSONObject json;
        try {
            json = new JSONObject(message);
        } catch (JSONException e) {
            Log.w(TAG, "onJsPrompt: malformed message ignored: " + message);
            return false;
        }
        String name = json.optString("handlerName", null);
        BridgeHandler handler = name == null ? null : handlers.get(name);
        if (handler == null) {
            Log.w(TAG, "onJsPrompt: no handler named " + name);
            return false;
        }
        Object rawData = json.opt("data");
        String data = rawData == null || rawData == JSONObject.NULL ? null : rawData.toString();
        final String callbackId = json.optString("callbackId", "");
        CallBackFunction function = null;
        if (!callbackId.isEmpty()) {
            function = new CallBackFunction() {
                @Override
                public void onCallBack(String result) {
                    final String script = "WebViewJavascriptBridge._handleResponse("
                            + toJsString(callbackId) + ", " + toJsString(result) + ");";
                    mainHandler.post(() -> target.evaluateJavascript(script, null));
                }
            };
        }
        handler.handler(target.getContext(), data, function);
        return true;
    }

    /** A JavaScript string literal for value, or null. */
    private static String toJsString(String value) {
        if (value == null) {
            return "null";
        }
        return JSONObject.quote(value).replace("\u2028", "\\u2028").replace("\u2029", "\\u2029");
    }
}
