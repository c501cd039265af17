/*
 * Declares two GET endpoints, one for a question's detail and one for its recommendations. Each
 * response is wrapped in BaseResponse and returned as an Observable.
 */
package com.obvevo.answer.ui.detail

import com.obvevo.answer.common.net.BaseResponse

import io.reactivex.rxjava3.core.Observable

import retrofit2.http.GET
import retrofit2.http.Query

interface  DetailService {

    @GET("home/Client/questionDetail")
    fun getQuestionDetail(@Query("id") id :String): Observable<BaseResponse<List<DetailBean>>>

    @GET("home/Client/getRecList")
    fun getRecommendList(@Query("id") id :String,@Query("is_need_hot") isNeedHot :String): Observable<BaseResponse<RecBean>>
}
