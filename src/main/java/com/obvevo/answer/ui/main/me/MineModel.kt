/*
 * Runs the network calls behind the "me" screen (login, logout and a login-status check) through
 * one Retrofit client, and reports the results through LiveData. Each call is subscribed on the IO
 * scheduler and observed on the main thread. When a reply carries both a non-empty avatar and a
 * non-empty name, the code sets LoginUtils.loginStatus to true and posts a UserInfo to
 * userInfoDispatcher, which is the LiveData the owning MineViewModel exposes. A logout reply sets
 * the status to false. Errors are only logged or ignored.
 */
package com.obvevo.answer.ui.main.me

import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.obvevo.answer.common.net.AddCookiesInterceptor
import com.obvevo.answer.common.net.BaseResponse
import com.obvevo.answer.common.net.CustomizeGsonConverterFactory
import com.obvevo.answer.common.net.ReceivedCookiesInterceptor
import com.obvevo.answer.common.net.RetrofitUtils
import com.obvevo.answer.login.LoginUtils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory

class MineModel(var userInfoDispatcher: MutableLiveData<UserInfo>) {

    /**
     * All three methods share this one client. OkHttp runs the two cookie interceptors in the
     * order they are added, on every request.
     */
    private val retrofit: Retrofit = Retrofit.Builder()
        .baseUrl(RetrofitUtils.instance.releaseBaseUrl)
        .addConverterFactory(CustomizeGsonConverterFactory.create())
        //添加RxJava3适配器
        .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
        .client(OkHttpClient.Builder()
            .addInterceptor(ReceivedCookiesInterceptor())
            .addInterceptor(AddCookiesInterceptor())
            .build())
        .build()

    /**
     * Sends the map as form fields to the userLogin endpoint. Nothing is posted unless the reply
     * passes the avatar-and-name check below.
     */
    fun uploadUserInfo(map: Map<String, String>) {
        retrofit.create(MineService::class.java)
            .userLogin(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<BaseResponse<UserInfo>> {
                override fun onSubscribe(d: Disposable) {}
                override fun onError(e: Throwable) {
                    Log.i("TAG1234", "onError:userLogin---> $e")
                }

                override fun onComplete() {}
                override fun onNext(t: BaseResponse<UserInfo>) {
                    Log.i("TAG1234", "onNext:userLogin---> ${t.data}")
                    // TextUtils.isEmpty is true for null or "". For example, a reply with avatar
                    // "" and name "a" leaves both LiveData values unchanged.
                    if (!TextUtils.isEmpty(t.data.avatar) && !TextUtils.isEmpty(t.data.name)) {
                        LoginUtils.loginStatus.postValue(true)
                        userInfoDispatcher.postValue(t.data)
                    }
                }
            })
    }

    /**
     * The reply body is never read, so any successful reply marks the user as logged out. On error
     * the status stays as it was.
     */
    fun loginOut() {
        retrofit.create(MineService::class.java)
            .loginOut().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<BaseResponse<Array<Any>>> {
                override fun onSubscribe(d: Disposable) {}

                override fun onError(e: Throwable) {
                    Log.i("TAG1234", "onError:loginOut $e")
                }

                override fun onComplete() {}

                override fun onNext(t: BaseResponse<Array<Any>>) {
                    Log.i("TAG1234", "onNext:loginOut")
                    LoginUtils.loginStatus.postValue(false)
                }
            })
    }

    /**
     * Asks the server for the current session. An error is swallowed, and a reply with empty
     * fields posts nothing, so this method never sets the status to false.
     */
    fun loginStatus() {
        retrofit.create(MineService::class.java)
            .loginStatus().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<BaseResponse<LoginStatus>> {
                override fun onSubscribe(d: Disposable) {}

                override fun onError(e: Throwable) {}

                override fun onComplete() {}
                override fun onNext(t: BaseResponse<LoginStatus>) {
                    // The status field is only logged. The decision below rests on avatar and name
                    // alone.
                    Log.i("TAG1234", "onNext:loginStatus---> ${t.data.status} ${t.data.name} ${t.data.avatar}")
                    if (!TextUtils.isEmpty(t.data.avatar) && !TextUtils.isEmpty(t.data.name)) {
                        LoginUtils.loginStatus.postValue(true)

                        // Copies the fields into a UserInfo so that observers of
                        // userInfoDispatcher get the same type here as from uploadUserInfo.
                        val info = UserInfo()
                        info.avatar = t.data.avatar
                        info.name = t.data.name

                        userInfoDispatcher.postValue(info)
                    }
                }
            })
    }
}
