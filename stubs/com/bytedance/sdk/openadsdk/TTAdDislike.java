// Stand-in for the ad SDK's TTAdDislike, which no registry serves: only its nested
// DislikeInteractionCallback is used by the app.
package com.bytedance.sdk.openadsdk;

public interface TTAdDislike {
    interface DislikeInteractionCallback {
        void onSelected(int position, String value, boolean enforce);

        void onCancel();

        void onShow();
    }
}
