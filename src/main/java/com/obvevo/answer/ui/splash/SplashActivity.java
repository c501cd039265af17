/*
 * Launch screen: it either shows the privacy dialog or loads a splash ad through the ad SDK's
 * TTAdNative. onCreate picks the branch from the stored privacy flag. In the ad branch, a load
 * error, a timeout, an unusable splash view, a skip or the end of the countdown each lead to
 * goToMainActivity, which starts MainActivity and finishes this screen. mForceGoMain, set in
 * onStop and read in onResume, sends a returning user straight to MainActivity once privacy has
 * been accepted. Click-eye support is switched off before each load, and the nested
 * SplashClickEyeListener receives the ad's click-eye callbacks.
 */
package com.obvevo.answer.ui.splash;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.ISplashClickEyeListener;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.obvevo.answer.R;
import com.obvevo.answer.tt.SplashClickEyeManager;
import com.obvevo.answer.tt.TTAdManagerHolder;
import com.obvevo.answer.ui.main.MainActivity;

import java.lang.ref.SoftReference;

public class SplashActivity extends AppCompatActivity {
    private static final String TAG = "SplashActivity";
    /**
     * Passed as the timeout argument to loadSplashAd; when it runs out, onTimeout moves on to
     * MainActivity.
     */
    private static final int AD_TIME_OUT = 3000;

    private TTAdNative mTTAdNative;
    private FrameLayout mSplashContainer;
    /**
     * Written only in onStop; true means privacy was already accepted when this screen stopped.
     */
    private boolean mForceGoMain;
    private TTSplashAd mSplashAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        mSplashContainer = findViewById(R.id.splash_container);
        // While the privacy flag is unset, no ad is loaded; the dialog's buttons finish this
        // activity themselves.
        if (checkPrivacy()) {
            PrivacyUtils.getInstance().showPrivacy(this);
        } else {
            checkTTAd();
        }
    }

    @Override
    protected void onResume() {
        // Checked before super.onResume: if the screen was stopped after consent (covered by
        // another screen or sent to the background), coming back skips the rest of the ad and goes
        // to MainActivity.
        if (mForceGoMain) {
            goToMainActivity();
        }
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // While consent is still pending, checkPrivacy returns true, so this stays false and
        // returning leaves the dialog flow alone.
        mForceGoMain = !checkPrivacy();
    }

    private boolean checkPrivacy() {
        return PrivacyUtils.getInstance().isNeedShowPrivacy(this);
    }

    private void checkTTAd() {
        // The native ad loader is created for this activity and used only by loadSplashAd, so it
        // must exist before that call.
        mTTAdNative = TTAdManagerHolder.get().createAdNative(this);

        loadSplashAd();
    }

    private void loadSplashAd() {

        // Reset to false before every load; the SDK may later change it through
        // isSupportSplashClickEye on the nested listener.
        SplashClickEyeManager.getInstance().setSupportSplashClickEye(false);
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("YOUR_SPLASH_AD_CODE_ID")
                .setImageAcceptedSize(1080, 1920)
                .build();

        mTTAdNative.loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {
            @Override
            public void onError(int code, String message) {
                // String.valueOf keeps a null message from being passed to Log.d; it logs the text
                // "null" instead.
                Log.d(TAG, String.valueOf(message));
                goToMainActivity();
            }

            @Override
            public void onTimeout() {
                goToMainActivity();
            }

            @Override
            public void onSplashAdLoad(TTSplashAd ttSplashAd) {
                Log.d(TAG, "开屏广告请求成功");
                // On a null ad this callback neither shows anything nor navigates.
                if (ttSplashAd == null) {
                    return;
                }
                //获取SplashView
                mSplashAd = ttSplashAd;
                View splashView = ttSplashAd.getSplashView();
                // Called before the null check on splashView; it returns early on its own if the
                // view is null.
                initSplashClickEyeData(mSplashAd, splashView);

                // If the activity is already finishing (for example onResume already left for
                // MainActivity), the view is not added and goToMainActivity runs.
                if (splashView == null || mSplashContainer == null || isFinishing()) {
                    goToMainActivity();
                } else {
                    mSplashContainer.setVisibility(View.VISIBLE);
                    // Clears the container so the new splash view is its only child.
                    mSplashContainer.removeAllViews();
                    //把SplashView 添加到ViewGroup中
                    mSplashContainer.addView(splashView);
                }
                // Attached in both branches above, including when goToMainActivity has already
                // run.
                ttSplashAd.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        Log.d(TAG, "onAdClicked");
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        Log.d(TAG, "onAdShow");
                    }

                    @Override
                    public void onAdSkip() {
                        Log.d(TAG, "onAdSkip");
                        // Skipping the ad and the countdown ending both move on to MainActivity;
                        // clicks and shows are only logged.
                        goToMainActivity();
                    }

                    @Override
                    public void onAdTimeOver() {
                        Log.d(TAG, "onAdTimeOver");
                        goToMainActivity();
                    }
                });
            }
            //onSplashAdLoad的时候，拿到开屏广告素材，直接加载并展示开屏广告，整个过程需要在限定时间内完成。
        }, AD_TIME_OUT);
    }

    /**
     * Every path out of the ad goes through here: MainActivity starts first, then this screen
     * finishes, using the overridden finish below.
     */
    private void goToMainActivity() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);

        finish();
    }

    private void initSplashClickEyeData(TTSplashAd ad, View view) {
        // Nothing is set up unless both the ad and its view exist.
        if (ad == null || view == null) {
            return;
        }

        //如果开启点睛功能，要设置SplashClickEyeListener，否则影响点睛出现时的交互
        ad.setSplashClickEyeListener(new SplashClickEyeListener(this, ad, mSplashContainer, false));
        //点睛需要这些参数用于布局
        SplashClickEyeManager.getInstance().setSplashInfo(ad, view, getWindow().getDecorView());
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish so the closing has no transition animation; this also covers
        // finish() calls from PrivacyUtils.
        overridePendingTransition(0,0);
    }

    /**
     * Receives the ad's click-eye callbacks; its isFromSplashClickEye flag decides whether it
     * animates and finishes the activity.
     */
    public static class SplashClickEyeListener implements ISplashClickEyeListener {
        /**
         * A SoftReference, so the activity can be collected; every use checks get() for null
         * first.
         */
        private final SoftReference<Activity> mActivity;
        private final TTSplashAd mSplashAd;
        private final View mSplashContainer;
        private final boolean mIsFromSplashClickEye;

        public SplashClickEyeListener(Activity activity, TTSplashAd ttSplashAd, View splashContainer, boolean isFromSplashClickEye) {
            this.mActivity = new SoftReference<>(activity);
            this.mSplashAd = ttSplashAd;
            this.mSplashContainer = splashContainer;
            this.mIsFromSplashClickEye = isFromSplashClickEye;
        }

        @Override
        public void onSplashClickEyeAnimationStart() {
            if (mIsFromSplashClickEye) {
                startSplashAnimationStart();
            }
        }

        @Override
        public void onSplashClickEyeAnimationFinish() {
            SplashClickEyeManager splashClickEyeManager = SplashClickEyeManager.getInstance();

            boolean isSupportSplashClickEye = splashClickEyeManager.isSupportSplashClickEye();
            // The activity is closed only when both this listener's flag and the manager's support
            // flag are true.
            if (mIsFromSplashClickEye && isSupportSplashClickEye) {
                finishActivity();
            }
            // Runs whether or not the activity was finished.
            splashClickEyeManager.clearSplashStaticData();
        }

        @Override
        public boolean isSupportSplashClickEye(boolean isSupportSplashClickEye) {
            // Stores the SDK's value in the manager but always answers false.
            SplashClickEyeManager.getInstance().setSupportSplashClickEye(isSupportSplashClickEye);
            return false;
        }

        private void finishActivity() {
            if (mActivity.get() == null) {
                return;
            }
            mActivity.get().finish();
        }

        private void startSplashAnimationStart() {
            if (mActivity.get() == null || mSplashAd == null || mSplashContainer == null) {
                return;
            }
            final SplashClickEyeManager manager = SplashClickEyeManager.getInstance();
            ViewGroup container = mActivity.get().findViewById(android.R.id.content);
            // The same content view is passed as both container arguments.
            manager.startSplashClickEyeAnimation(mSplashContainer,
                    container, container, new SplashClickEyeManager.AnimationCallBack() {
                        @Override
                        public void animationStart(int animationTime) {

                        }

                        @Override
                        public void animationEnd() {
                            //关闭开屏广告，需要再不需要开屏的时候调用
                            if (mSplashAd != null) {
                                // Reports the end of the click-eye animation to the ad, if one is
                                // held.
                                mSplashAd.splashClickEyeAnimationFinish();
                            }
                        }
                    });
        }
    }
}
