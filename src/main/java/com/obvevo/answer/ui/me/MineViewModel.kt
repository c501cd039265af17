/*
 * Keeps one WeChatLoginModel for the view model's lifetime and forwards the context to it.
 */
package com.obvevo.answer.ui.me

import android.content.Context
import androidx.lifecycle.ViewModel

class MineViewModel : ViewModel() {
    private val model = WeChatLoginModel()

    fun setupWXApi(context: Context) {
        model.setupWXApi(context)
    }
}
