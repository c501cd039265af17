// Stand-in for the share SDK's ShareAction, which no registry serves: open() shows a plain
// "分享到" list dialog; share() cannot reach WeChat or QQ here, so it logs the content (tag
// "UMShare") and reports success to the callback on the main Looper.
package com.umeng.socialize;

import android.app.Activity;
import android.app.AlertDialog;
import android.util.Log;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.ShareBoardConfig;
import com.umeng.socialize.utils.ShareBoardlistener;

public class ShareAction {
    private static final String TAG = "UMShare";

    private final Activity activity;
    private SHARE_MEDIA[] displayList = new SHARE_MEDIA[0];
    private ShareBoardlistener boardListener;
    private UMWeb web;
    private SHARE_MEDIA platform;
    private UMShareListener callback;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... platforms) {
        this.displayList = platforms == null ? new SHARE_MEDIA[0] : platforms.clone();
        return this;
    }

    public ShareAction setShareboardclickCallback(ShareBoardlistener listener) {
        this.boardListener = listener;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        this.web = web;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.callback = listener;
        return this;
    }

    public void share() {
        final SHARE_MEDIA target = platform;
        final UMShareListener listener = callback;
        UMShareAPI api = UMShareAPI.get(activity);
        if (target == null || web == null) {
            Log.w(TAG, "share: 分享内容为空, platform=" + target + ", media=" + web);
            // Without a platform there is nobody to report to (Kotlin listeners take a non-null
            // platform), so only the missing-media case is reported.
            if (target != null && listener != null) {
                final Throwable error = new Throwable("分享内容为空");
                api.post(() -> listener.onError(target, error));
            }
            return;
        }
        Log.i(TAG, "share: platform=" + target + ", url=" + web.toUrl() + ", title="
                + web.getTitle() + ", description=" + web.getDescription());
        if (listener == null) {
            return;
        }
        api.post(() -> listener.onStart(target));
        api.post(() -> listener.onResult(target));
    }

    /**
     * The config argument is ignored here, while the SDK's share board applies its settings to the
     * board it draws.
     */
    public void open(ShareBoardConfig config) {
        if (activity == null || activity.isFinishing()) {
            Log.w(TAG, "open: activity is finishing, share board not shown");
            return;
        }
        final SHARE_MEDIA[] platforms = displayList;
        CharSequence[] names = new CharSequence[platforms.length];
        for (int i = 0; i < platforms.length; i++) {
            names[i] = platforms[i].toSnsPlatform().mShowWord;
        }
        new AlertDialog.Builder(activity)
                .setTitle("分享到")
                .setItems(names, (dialog, which) -> {
                    dialog.dismiss();
                    SHARE_MEDIA chosen = platforms[which];
                    if (boardListener != null) {
                        boardListener.onclick(chosen.toSnsPlatform(), chosen);
                    }
                })
                .show();
    }
}
