/*
 * Retrofit endpoints for the home header and for question-list pages; the list call fixes
 * count=10, rec=1 and type=26, and adds id and page.
 */
package com.obvevo.answer.ui.main.home;

import com.obvevo.answer.common.net.BaseResponse;
import com.obvevo.answer.ui.banner.HeaderBean;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ListItemService {
    @GET("home/data/homePage")
    Observable<BaseResponse<HeaderBean>> getHeader();

    @GET("home/data/questionList?count=10&rec=1&type=26")
    Observable<BaseResponse<HomeBean>> getPostInfo(@Query("id") String id, @Query("page") int page);
}
