// Stand-in for the share SDK's WXCallbackActivity, which no registry serves: the base of the
// app's wxapi.WXEntryActivity. WeChat cannot call back here, so it just finishes.
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.os.Bundle;

public class WXCallbackActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
