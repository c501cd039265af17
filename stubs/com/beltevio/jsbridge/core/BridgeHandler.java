// Replacement for the JS bridge library's BridgeHandler, which no registry serves: handles one
// named call from the page; answer through function (may be null when the page gave no callback).
package com.beltevio.jsbridge.core;

import android.content.Context;

public abstract class BridgeHandler {
    public abstract void handler(Context context, String data, CallBackFunction function);
}
