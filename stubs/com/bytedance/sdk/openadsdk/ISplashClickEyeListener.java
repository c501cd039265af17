// Stand-in for the ad SDK's ISplashClickEyeListener, which no registry serves: the splash
// "click eye" (shrink to a corner) callbacks the app implements.
package com.bytedance.sdk.openadsdk;

public interface ISplashClickEyeListener {
    void onSplashClickEyeAnimationStart();

    void onSplashClickEyeAnimationFinish();

    boolean isSupportSplashClickEye(boolean isSupport);
}
