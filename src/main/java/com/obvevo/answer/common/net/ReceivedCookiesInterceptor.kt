package com.obvevo.answer.common.net

import android.content.Context
import com.obvevo.answer.CheeseApplication
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Keeps the cookies that responses set, by name, in SharedPreferences, so the server's session
 * survives later requests and restarts. AddCookiesInterceptor sends them back.
 */
class ReceivedCookiesInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        val setCookies = response.headers("Set-Cookie")
        if (setCookies.isNotEmpty()) {
            val cookies = HashMap(readCookies())
            for (header in setCookies) {
                val pair = header.substringBefore(';')
                val name = pair.substringBefore('=').trim()
                if (name.isNotEmpty()) {
                    cookies[name] = pair.substringAfter('=', "").trim()
                }
            }
            prefs().edit().putString(KEY_COOKIES,
                cookies.entries.joinToString("; ") { "${it.key}=${it.value}" }).apply()
        }
        return response
    }

    companion object {
        private const val PREFS = "cookies"
        private const val KEY_COOKIES = "cookies"

        private fun prefs() =
            CheeseApplication.getAppContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE)

        /** The stored cookies, name to value, in the order they were first set. */
        fun readCookies(): Map<String, String> {
            val stored = prefs().getString(KEY_COOKIES, "") ?: ""
            return stored.split("; ").filter { it.contains('=') }
                .associate { it.substringBefore('=') to it.substringAfter('=') }
        }
    }
}
