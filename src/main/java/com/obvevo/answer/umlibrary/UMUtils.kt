/*
 * Provides one shared instance that sets up the analytics SDK and the share and login platforms.
 * preInit passes the application context. initUM sets the device type to phone with no push
 * secret, turns off the SDK's capture of uncaught exceptions, allows events from child processes
 * and selects automatic page collection. initShareAndLogin registers credentials for WeChat, QQ
 * and Weibo, and gives each the same FileProvider authority.
 */
package com.obvevo.answer.umlibrary

import android.content.Context
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import com.umeng.socialize.PlatformConfig

class UMUtils private constructor() {

    companion object {
        val instance: UMUtils
            get() = SingletonHolder.holder
    }

    /**
     * The JVM initializes this holder only on the first read of instance, so the single UMUtils is
     * created lazily and only once.
     */
    private object SingletonHolder {
        val holder = UMUtils()
    }

    private val CHANNEL = "yingyongbao"
    private val UMENGID = "YOUR_UMENG_APP_KEY"

    fun preInit(context: Context) {
        UMConfigure.preInit(context.applicationContext, UMENGID, CHANNEL)
    }

    fun initUM(context: Context) {

        UMConfigure.init(context, UMENGID, CHANNEL, UMConfigure.DEVICE_TYPE_PHONE, null)
        MobclickAgent.setCatchUncaughtExceptions(false)
        //统计SDK是否支持采集在子进程中打点的自定义事件，默认不支持
        UMConfigure.setProcessEvent(true)
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)
    }

    fun initShareAndLogin() {
        PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID","YOUR_WEIXIN_APP_SECRET")
        PlatformConfig.setWXFileProvider("com.obvevo.answer.fileprovider")
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID","YOUR_QQ_APP_KEY")
        PlatformConfig.setQQFileProvider("com.obvevo.answer.fileprovider")
        PlatformConfig.setSinaWeibo("YOUR_WEIBO_APP_KEY","YOUR_WEIBO_APP_SECRET","http://sns.whalecloud.com")
        PlatformConfig.setSinaFileProvider("com.obvevo.answer.fileprovider")
    }

}
