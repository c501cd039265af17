/*
 * Runs the app's start-up setup in onCreate and keeps the application context in a static field
 * for getAppContext. The UM helper is pre-initialized on every launch, but its full init runs only
 * when PrivacyUtils says the privacy prompt need not be shown.
 */
package com.obvevo.answer;

import android.app.Application;
import android.content.Context;

import com.obvevo.answer.tt.TTAdManagerHolder;
import com.obvevo.answer.ui.splash.PrivacyUtils;
import com.obvevo.answer.umlibrary.UMUtils;
import com.dorvoro.shapeutils.DevShapeUtils;
import com.tencent.mmkv.MMKV;
import com.tencent.smtt.sdk.QbSdk;

import java.util.HashMap;

public class CheeseApplication extends Application {

    /**
     * Stays null until onCreate runs, so getAppContext returns null before that.
     */
    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();

        // preInit runs on every launch, before initUM, which may skip the full init.
        UMUtils.Companion.getInstance().preInit(this);

        initUM(this);
        initTBS();
        DevShapeUtils.init(this);
        UMUtils.Companion.getInstance().initShareAndLogin();

        TTAdManagerHolder.init(this);
        MMKV.initialize(this);
    }

    private void initTBS() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("use_speedy_classloader", true);
        map.put("use_dexloader_service", true);
        QbSdk.initTbsSettings(map);
    }

    public static Context getAppContext() {
        return CheeseApplication.context;
    }

    /**
     * Public and static, so it can run from outside onCreate with any Context. While the privacy
     * prompt still needs showing, it does nothing.
     */
    public static void initUM(Context context) {
        if (!PrivacyUtils.getInstance().isNeedShowPrivacy(context)) {
            UMUtils.Companion.getInstance().initUM(context);
        }
    }

}
