// Replacement for the JS bridge library's CallBackFunction, which no registry serves: sends a
// handler's answer back to the page's callback.
package com.beltevio.jsbridge.core;

public interface CallBackFunction {
    void onCallBack(String data);
}
