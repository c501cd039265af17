/*
 * Declares the three endpoints, relative to the client's base URL. Each returns an Observable of
 * BaseResponse that makes its request only when subscribed.
 */
package com.obvevo.answer.ui.main.me

import com.obvevo.answer.common.net.BaseResponse
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

interface MineService {
    @GET("home/ClientUser/userStatusCheck")
    fun loginStatus(): Observable<BaseResponse<LoginStatus>>

    @GET("home/ClientUser/userLoginOut")
    fun loginOut(): Observable<BaseResponse<Array<Any>>>

    /**
     * With form encoding, each map entry becomes one field in the POST body.
     */
    @FormUrlEncoded
    @POST("home/ClientUser/userLogin")
    fun userLogin(@FieldMap map: Map<String, String>): Observable<BaseResponse<UserInfo>>
}
