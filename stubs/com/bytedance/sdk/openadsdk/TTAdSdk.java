// Stand-in for the ad SDK's TTAdSdk entry point, which no registry serves: init keeps the
// config and getAdManager returns the one local TTAdManager (no network is used).
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.util.Log;

public final class TTAdSdk {
    private static final TTAdManager AD_MANAGER = new TTAdManager();
    private static TTAdConfig config;

    private TTAdSdk() {
    }

    public static void init(Context context, TTAdConfig config) {
        TTAdSdk.config = config;
        Log.i("TTAdSdk", "init (stand-in, no network): " + config);
    }

    public static TTAdManager getAdManager() {
        return AD_MANAGER;
    }
}
