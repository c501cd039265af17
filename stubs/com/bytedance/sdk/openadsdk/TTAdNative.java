// Stand-in for the ad SDK's TTAdNative loader, which no registry serves: instead of requesting
// ads over the network it delivers local placeholder ads, posted to the main Looper.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class TTAdNative {
    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    TTAdNative(Context context) {
        this.context = context;
    }

    /**
     * Posts onSplashAdLoad with a placeholder splash ad. The load never times out.
     */
    public void loadSplashAd(AdSlot adSlot, final SplashAdListener listener, int timeout) {
        if (listener == null) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onSplashAdLoad(new TTSplashAd(context));
            }
        });
    }

    /**
     * Posts onNativeExpressAdLoad with adCount (at least 1) placeholder express ads.
     */
    public void loadNativeExpressAd(AdSlot adSlot, final NativeExpressAdListener listener) {
        if (listener == null) {
            return;
        }
        final int count = adSlot == null ? 1 : Math.max(1, adSlot.getAdCount());
        final float widthDp = adSlot == null ? 0f : adSlot.getExpressViewAcceptedWidth();
        final float heightDp = adSlot == null ? 0f : adSlot.getExpressViewAcceptedHeight();
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                List<TTNativeExpressAd> ads = new ArrayList<>();
                for (int i = 0; i < count; i++) {
                    ads.add(new TTNativeExpressAd(context, widthDp, heightDp));
                }
                listener.onNativeExpressAdLoad(ads);
            }
        });
    }

    public interface SplashAdListener {
        void onError(int code, String message);

        void onTimeout();

        void onSplashAdLoad(TTSplashAd ad);
    }

    public interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }
}
