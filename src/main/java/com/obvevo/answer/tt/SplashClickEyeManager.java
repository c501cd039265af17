/*
 * One shared instance keeps the splash ad, its view and the decor view from setSplashInfo until
 * clearSplashStaticData drops them, plus a flag for whether the shrink effect is supported.
 * startSplashClickEyeAnimation works only on the views passed to it: it scales the view about its
 * bottom-right corner and, once the animation ends, moves it into the container and calls the
 * callback.
 */
package com.obvevo.answer.tt;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTSplashAd;

/**
 * Holds the splash ad and its view between the splash and the next screen, and shrinks the
 * splash view into a small window at the container's corner.
 */
public class SplashClickEyeManager {
    private static final int ANIMATION_TIME = 300;
    private static final float EYE_SCALE = 0.3f;

    public interface AnimationCallBack {
        void animationStart(int animationTime);

        void animationEnd();
    }

    private TTSplashAd mSplashAd;
    private View mSplashView;
    private View mDecorView;
    private boolean mIsSupportSplashClickEye = false;

    private SplashClickEyeManager() {
    }

    public static SplashClickEyeManager getInstance() {
        return Holder.INSTANCE;
    }

    public void setSplashInfo(TTSplashAd splashAd, View splashView, View decorView) {
        mSplashAd = splashAd;
        mSplashView = splashView;
        mDecorView = decorView;
    }

    public void setSupportSplashClickEye(boolean isSupportSplashClickEye) {
        mIsSupportSplashClickEye = isSupportSplashClickEye;
    }

    public boolean isSupportSplashClickEye() {
        return mIsSupportSplashClickEye;
    }

    public void clearSplashStaticData() {
        mSplashAd = null;
        mSplashView = null;
        mDecorView = null;
    }

    /**
     * Shrinks splashView to a corner of decorView, moving it into splashViewContainer at its end.
     */
    public void startSplashClickEyeAnimation(final View splashView, final ViewGroup decorView,
                                             final ViewGroup splashViewContainer, final AnimationCallBack callBack) {
        // Without a view or a target container nothing animates and the callback is never called.
        if (splashView == null || splashViewContainer == null) {
            return;
        }
        // The pivot is the bottom-right corner, so the view shrinks toward it; before layout,
        // width and height are 0 and the pivot is the top-left corner instead.
        splashView.setPivotX(splashView.getWidth());
        splashView.setPivotY(splashView.getHeight());
        if (callBack != null) {
            callBack.animationStart(ANIMATION_TIME);
        }
        // At 0.3 a 1080 by 1920 view ends up drawn at 324 by 576, and the scale is kept after the
        // move.
        splashView.animate()
                .scaleX(EYE_SCALE)
                .scaleY(EYE_SCALE)
                .setDuration(ANIMATION_TIME)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // A view can have only one parent, so it is removed from its current one
                        // before addView; if it is already in the container it is left in place.
                        if (splashView.getParent() != splashViewContainer) {
                            if (splashView.getParent() instanceof ViewGroup) {
                                ((ViewGroup) splashView.getParent()).removeView(splashView);
                            }
                            splashViewContainer.addView(splashView);
                        }
                        if (callBack != null) {
                            callBack.animationEnd();
                        }
                    }
                });
    }

    private static class Holder {
        private static final SplashClickEyeManager INSTANCE = new SplashClickEyeManager();
    }
}
