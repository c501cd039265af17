package com.obvevo.answer.common.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import com.beltevio.jsbridge.core.BridgeHandler
import com.beltevio.jsbridge.core.BridgeTiny
import com.tencent.smtt.sdk.WebView

/**
 * The Tencent web view with JavaScript on and the JS bridge that pages call through prompt().
 */
class X5WebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    WebView(context, attrs) {

    private val bridgeTiny = BridgeTiny(this)

    init {
        @SuppressLint("SetJavaScriptEnabled")
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
    }

    fun addHandlerLocal(name: String, handler: BridgeHandler) {
        bridgeTiny.addHandlerLocal(name, handler)
    }

    fun getBridgeTiny(): BridgeTiny = bridgeTiny
}
