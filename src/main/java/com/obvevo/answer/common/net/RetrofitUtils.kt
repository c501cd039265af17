package com.obvevo.answer.common.net

import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory

class RetrofitUtils private constructor() {
    val retrofit: Retrofit
        get() = Retrofit.Builder()
            .baseUrl(releaseBaseUrl)
            .addConverterFactory(CustomizeGsonConverterFactory.create())
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .build()

    fun releaseUrl(url: String) : String {
        var newUrl = url
        if(url.startsWith("/")) {
            newUrl = newUrl.removeRange(0, 1)
        }
        return releaseBaseUrl+newUrl
    }

    /**
     * The given server by default; the Java system property "answer.baseUrl" points the app at
     * another one (the local stand-in server).
     */
    val releaseBaseUrl: String
        get() = System.getProperty("answer.baseUrl") ?: "https://m.quizapp.example/"

    companion object {
        val instance: RetrofitUtils = SingletonHolder.holder
    }

    private object SingletonHolder {
        val holder: RetrofitUtils = RetrofitUtils()
    }
}
