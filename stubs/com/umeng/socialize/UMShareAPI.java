// Stand-in for the share SDK's UMShareAPI, which no registry serves: one instance per
// application. getPlatformInfo signs in a stand-in WeChat account configured by system
// properties (wechat.uid, wechat.name, wechat.iconurl, wechat.gender); without wechat.uid it
// fails as a phone without WeChat would. Results are posted to the main Looper.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.LinkedHashMap;
import java.util.Map;

public class UMShareAPI {
    /** Action code reported with getPlatformInfo results. */
    private static final int ACTION_GET_INFO = 2;

    private static UMShareAPI instance;

    private final Context appContext;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private UMShareAPI(Context appContext) {
        this.appContext = appContext;
    }

    public static synchronized UMShareAPI get(Context context) {
        Context app = context.getApplicationContext();
        if (app == null) {
            app = context;
        }
        if (instance == null || instance.appContext != app) {
            instance = new UMShareAPI(app);
        }
        return instance;
    }

    /** Posts a callback to the main Looper; release() drops the ones not yet run. */
    void post(Runnable runnable) {
        mainHandler.post(runnable);
    }

    public void getPlatformInfo(Activity activity, final SHARE_MEDIA platform,
            final UMAuthListener listener) {
        if (listener == null) {
            return;
        }
        post(() -> listener.onStart(platform));
        String uid = System.getProperty("wechat.uid");
        if (platform == SHARE_MEDIA.WEIXIN && uid != null && !uid.isEmpty()) {
            final Map<String, String> data = new LinkedHashMap<>();
            data.put("uid", uid);
            data.put("openid", uid);
            data.put("name", System.getProperty("wechat.name", "微信用户"));
            data.put("iconurl", System.getProperty("wechat.iconurl", ""));
            data.put("gender", System.getProperty("wechat.gender", ""));
            post(() -> listener.onComplete(platform, ACTION_GET_INFO, data));
        } else {
            String name = platform == null ? "该应用" : platform.toSnsPlatform().mShowWord;
            final Throwable error = new Throwable("未安装" + name);
            post(() -> listener.onError(platform, ACTION_GET_INFO, error));
        }
    }

    /** Drops callbacks that are still pending. */
    public void release() {
        mainHandler.removeCallbacksAndMessages(null);
    }
}
