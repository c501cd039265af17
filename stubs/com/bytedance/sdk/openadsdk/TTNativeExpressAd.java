// Stand-in for the ad SDK's TTNativeExpressAd, which no registry serves: a local placeholder
// express ad ("广告" in a coloured box of the requested size) that reports render and show
// without any network.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.Arrays;

public class TTNativeExpressAd {
    /** 2: opens a page; 4 would be a download ad, which the stand-in never serves. */
    private static final int INTERACTION_TYPE = 2;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final FrameLayout expressView;
    private final float widthDp;
    private final float heightDp;
    private final DislikeInfo dislikeInfo = new DislikeInfo(Arrays.asList(
            new FilterWord("1", "不感兴趣"),
            new FilterWord("2", "内容重复"),
            new FilterWord("3", "广告太多")));
    private final View.OnAttachStateChangeListener attachListener;
    private ExpressAdInteractionListener interactionListener;
    private TTAdDislike.DislikeInteractionCallback dislikeCallback;
    private TTDislikeDialogAbstract dislikeDialog;
    private TTAppDownloadListener downloadListener;
    private boolean shown;
    private boolean destroyed;

    TTNativeExpressAd(Context context, float acceptedWidthDp, float acceptedHeightDp) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        float density = metrics.density;
        widthDp = acceptedWidthDp > 0 ? acceptedWidthDp : metrics.widthPixels / density;
        heightDp = acceptedHeightDp > 0 ? acceptedHeightDp : widthDp / 2f;

        expressView = new FrameLayout(context);
        expressView.setLayoutParams(new ViewGroup.LayoutParams(
                Math.round(widthDp * density), Math.round(heightDp * density)));
        expressView.setBackgroundColor(Color.rgb(0xFF, 0xF3, 0xE0));
        expressView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!destroyed && interactionListener != null) {
                    interactionListener.onAdClicked(expressView, INTERACTION_TYPE);
                }
            }
        });

        TextView label = new TextView(context);
        label.setText("广告");
        label.setTextColor(Color.rgb(0x4E, 0x34, 0x2E));
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        label.setGravity(Gravity.CENTER);
        expressView.addView(label, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER));

        attachListener = new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (!shown && !destroyed && interactionListener != null) {
                            shown = true;
                            interactionListener.onAdShow(expressView, INTERACTION_TYPE);
                        }
                    }
                });
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        };
        expressView.addOnAttachStateChangeListener(attachListener);
    }

    public View getExpressAdView() {
        return expressView;
    }

    public int getInteractionType() {
        return INTERACTION_TYPE;
    }

    public DislikeInfo getDislikeInfo() {
        return dislikeInfo;
    }

    public TTDislikeDialogAbstract getDislikeDialog() {
        return dislikeDialog;
    }

    public void setDislikeDialog(TTDislikeDialogAbstract dialog) {
        this.dislikeDialog = dialog;
    }

    /**
     * The activity argument is ignored, and the callback is only stored and later cleared, never
     * called, so no dislike dialog appears. The ad SDK instead uses the activity to show its own
     * dislike dialog and reports the chosen reason to this callback.
     */
    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        this.dislikeCallback = callback;
    }

    public void setDownloadListener(TTAppDownloadListener listener) {
        this.downloadListener = listener;
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.interactionListener = listener;
    }

    /**
     * Posts onRenderSuccess(view, widthDp, heightDp) to the listener set at that time.
     */
    public void render() {
        if (destroyed) {
            return;
        }
        // This always reports success once the main Looper runs it. The ad SDK's render can also
        // end in onRenderFail, which this stub never calls.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!destroyed && interactionListener != null) {
                    interactionListener.onRenderSuccess(expressView, widthDp, heightDp);
                }
            }
        });
    }

    /**
     * Removes the view from its parent, cancels pending callbacks and drops all listeners.
     */
    public void destroy() {
        destroyed = true;
        mainHandler.removeCallbacksAndMessages(null);
        expressView.removeOnAttachStateChangeListener(attachListener);
        ViewParent parent = expressView.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(expressView);
        }
        interactionListener = null;
        dislikeCallback = null;
        dislikeDialog = null;
        downloadListener = null;
    }

    public interface ExpressAdInteractionListener {
        void onAdShow(View view, int type);

        void onAdClicked(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }
}
