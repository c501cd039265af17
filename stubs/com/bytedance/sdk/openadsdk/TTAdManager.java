// Stand-in for the ad SDK's TTAdManager, which no registry serves: creates TTAdNative loaders.
// The stand-in needs no permission, so requestPermissionIfNecessary does nothing.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {
    TTAdManager() {
    }

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }

    public void requestPermissionIfNecessary(Context context) {
        // Nothing to request: the stand-in loads no network ads.
    }
}
