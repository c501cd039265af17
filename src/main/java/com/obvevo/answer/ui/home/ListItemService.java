/*
 * Retrofit declarations for the home screen: a paged question list with fixed count and rec values
 * plus a page query, and a header request whose absolute URL overrides the base URL.
 */
package com.obvevo.answer.ui.home;

import com.obvevo.answer.common.net.BaseResponse;
import com.obvevo.answer.ui.banner.HeaderBean;
import com.obvevo.answer.ui.main.home.HomeBean;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ListItemService {

    @GET("home/data/questionList?count=10&rec=1")
    Observable<BaseResponse<HomeBean>> getPostInfo(@Query("page") int page);

    @GET("https://m.answers.example/home/data/homePage")
    Observable<BaseResponse<HeaderBean>> getHeader();
}
