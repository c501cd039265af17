/*
 * Runs a WeChat login through Umeng by requesting the user's platform info. On success, every
 * returned key/value pair is logged and the map is handed to the optional LoginSuccessInterface.
 * On error, a long toast shows the throwable's message. Start and cancel events are ignored.
 */
package com.obvevo.answer.wxapi

import android.util.Log
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA

class UMLoginUtils {
    companion object {
        fun onWXLoginClick(
            activity: FragmentActivity,
            loginSuccessInterface: LoginSuccessInterface?
        ) {
            UMShareAPI.get(activity)
                .getPlatformInfo(activity, SHARE_MEDIA.WEIXIN, object : UMAuthListener {
                    override fun onStart(shareMedia: SHARE_MEDIA) {}
                    override fun onComplete(
                        shareMedia: SHARE_MEDIA,
                        status: Int,
                        map: Map<String, String>
                    ) {
                        val sb = StringBuilder()
                        // Builds one "key : value" line per entry for the log only.
                        for (key in map.keys) {
                            sb.append(key).append(" : ").append(map[key]).append("\n")
                        }
                        Log.i("MineFragment", "onComplete: $sb")
                        // With a null callback, the result is only logged.
                        loginSuccessInterface?.success(map)
                    }

                    override fun onError(shareMedia: SHARE_MEDIA, status: Int, throwable: Throwable) {
                        Toast.makeText(activity, "登录失败：" + throwable.message, Toast.LENGTH_LONG).show()
                    }

                    // A cancelled login gives no feedback and never calls the callback.
                    override fun onCancel(shareMedia: SHARE_MEDIA, status: Int) {}
                })
        }
    }
}
