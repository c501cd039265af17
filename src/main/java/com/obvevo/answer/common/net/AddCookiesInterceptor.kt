/*
 * Joins the stored name-to-value map into a single Cookie header on a copy of the outgoing
 * request; with nothing stored, the request goes out unchanged.
 */
package com.obvevo.answer.common.net

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends the cookies that ReceivedCookiesInterceptor kept with every request.
 */
class AddCookiesInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val cookies = ReceivedCookiesInterceptor.readCookies()
        if (cookies.isEmpty()) {
            return chain.proceed(chain.request())
        }
        // Pairs are joined with "; ", so a=1 and b=2 become a=1; b=2. The header() call replaces
        // any Cookie header the request already has.
        val header = cookies.entries.joinToString("; ") { "${it.key}=${it.value}" }
        return chain.proceed(chain.request().newBuilder().header("Cookie", header).build())
    }
}
