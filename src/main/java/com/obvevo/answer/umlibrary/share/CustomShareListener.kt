/*
 * Each share outcome shows a short toast with the platform's display word and a message; nothing
 * is shown on start.
 */
package com.obvevo.answer.umlibrary.share

import android.app.Activity
import android.widget.Toast
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import java.lang.ref.WeakReference

/**
 * Tells the user how a share went, naming the platform.
 */
class CustomShareListener(activity: Activity) : UMShareListener {
    /**
     * Held weakly so the listener does not keep the activity alive; once it is gone, no toast is
     * shown.
     */
    private val mActivity = WeakReference(activity)

    override fun onStart(platform: SHARE_MEDIA) {}

    override fun onResult(platform: SHARE_MEDIA) {
        toast(platform, "分享成功")
    }

    override fun onError(platform: SHARE_MEDIA, t: Throwable?) {
        // The error message, when present, is appended after a colon.
        toast(platform, "分享失败" + (t?.message?.let { "：$it" } ?: ""))
    }

    override fun onCancel(platform: SHARE_MEDIA) {
        toast(platform, "分享已取消")
    }

    private fun toast(platform: SHARE_MEDIA, text: String) {
        mActivity.get()?.let {
            Toast.makeText(it, platform.toSnsPlatform().mShowWord + " " + text, Toast.LENGTH_SHORT).show()
        }
    }
}
