/*
 * Wraps the WeChat OpenSDK. setupWXApi creates and registers the API object, and login builds a
 * user-info auth request that it sends only when WeChat is installed.
 */
package com.obvevo.answer.ui.me

import android.content.Context
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class WeChatLoginModel {
    /**
     * Reading api before setupWXApi runs throws UninitializedPropertyAccessException.
     */
    lateinit var api: IWXAPI

    fun setupWXApi(context: Context) {
        api = WXAPIFactory.createWXAPI(context, "你的AppID", false)
        api.registerApp("你的AppID")
    }

    private fun login(api: IWXAPI) {
        if (!api.isWXAppInstalled) {
            return
        }

        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = "wechat_sdk_demo_test"
        api.sendReq(req)
    }
}
