/*
 * Passes the UI's login actions on to MineModel and exposes the one UserInfo LiveData that the
 * model posts into.
 */
package com.obvevo.answer.ui.main.me

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class MineViewModel : ViewModel() {

    /**
     * The lazy delegate builds the model on first use, after userInfoEvent below has been set. An
     * eager initializer would run first and pass null.
     */
    private val model: MineModel by lazy { MineModel(userInfoEvent) }

    private val userInfoEvent = MutableLiveData<UserInfo>()
    val userInfo: MutableLiveData<UserInfo>
        get() = userInfoEvent

    fun uploadUserInfo(map: Map<String, String>) {
        model.uploadUserInfo(map)
    }

    fun loginOut() {
        model.loginOut()
    }

    fun loginStatus() {
        model.loginStatus()
    }
}
