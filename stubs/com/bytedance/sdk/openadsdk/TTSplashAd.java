// Stand-in for the ad SDK's TTSplashAd, which no registry serves: a local full-screen
// placeholder ("广告" with a "跳过" button) that reports show, click, skip and time-over like a
// real splash ad, without any network.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Builds a local placeholder view whose lifecycle drives the callbacks: the first attach to a
 * window posts onAdShow once, and every attach restarts a 3-second timer that ends in
 * onAdTimeOver, while detaching cancels the timer. The skip button and the timer share the ended
 * flag, so only one of onAdSkip and onAdTimeOver is ever reported. Taps report onAdClicked each
 * time. The click-eye listener is only called when the app calls splashClickEyeAnimationFinish
 * itself.
 */
public class TTSplashAd {
    /** How long the placeholder stays before onAdTimeOver, counted from attaching to a window. */
    private static final long SHOW_TIME_MS = 3000L;
    /** Interaction type reported with show and click: 2, not a download ad. */
    private static final int INTERACTION_TYPE = 2;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final FrameLayout splashView;
    private AdInteractionListener interactionListener;
    private ISplashClickEyeListener clickEyeListener;
    private boolean shown;
    private boolean ended;

    private final Runnable timeOver = new Runnable() {
        @Override
        public void run() {
            if (ended) {
                return;
            }
            ended = true;
            if (interactionListener != null) {
                interactionListener.onAdTimeOver();
            }
        }
    };

    TTSplashAd(Context context) {
        float density = context.getResources().getDisplayMetrics().density;

        splashView = new FrameLayout(context);
        splashView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        splashView.setBackgroundColor(Color.rgb(0x1E, 0x88, 0xE5));
        splashView.setClickable(true);
        splashView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interactionListener != null) {
                    interactionListener.onAdClicked(splashView, INTERACTION_TYPE);
                }
            }
        });

        TextView label = new TextView(context);
        label.setText("广告");
        label.setTextColor(Color.WHITE);
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 48);
        label.setGravity(Gravity.CENTER);
        splashView.addView(label, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER));

        TextView skip = new TextView(context);
        skip.setText("跳过");
        skip.setTextColor(Color.WHITE);
        skip.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        skip.setBackgroundColor(Color.argb(0x99, 0, 0, 0));
        int padH = Math.round(12 * density);
        int padV = Math.round(6 * density);
        skip.setPadding(padH, padV, padH, padV);
        skip.setClickable(true);
        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ended) {
                    return;
                }
                ended = true;
                mainHandler.removeCallbacks(timeOver);
                if (interactionListener != null) {
                    interactionListener.onAdSkip();
                }
            }
        });
        FrameLayout.LayoutParams skipParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.END);
        int margin = Math.round(16 * density);
        skipParams.setMargins(margin, margin, margin, margin);
        splashView.addView(skip, skipParams);

        splashView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (ended) {
                    return;
                }
                if (!shown) {
                    shown = true;
                    // Posted: the app usually sets its listener right after addView.
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (interactionListener != null) {
                                interactionListener.onAdShow(splashView, INTERACTION_TYPE);
                            }
                        }
                    });
                }
                mainHandler.removeCallbacks(timeOver);
                mainHandler.postDelayed(timeOver, SHOW_TIME_MS);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                mainHandler.removeCallbacks(timeOver);
            }
        });
    }

    public View getSplashView() {
        return splashView;
    }

    public void setSplashInteractionListener(AdInteractionListener listener) {
        this.interactionListener = listener;
    }

    public void setSplashClickEyeListener(ISplashClickEyeListener listener) {
        this.clickEyeListener = listener;
    }

    public void splashClickEyeAnimationFinish() {
        if (clickEyeListener != null) {
            clickEyeListener.onSplashClickEyeAnimationFinish();
        }
    }

    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdSkip();

        void onAdTimeOver();
    }
}
