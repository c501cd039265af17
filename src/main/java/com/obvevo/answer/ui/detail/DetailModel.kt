/*
 * Fetches a question's detail and its recommendation list through DetailService and publishes each
 * result in its own LiveData for observers. Each load builds the service from the shared Retrofit
 * instance, runs the request on the IO scheduler and handles the callbacks on the main thread.
 * Errors publish null rather than throwing, so observers must treat null as a failed load.
 */
package com.obvevo.answer.ui.detail

import androidx.lifecycle.MutableLiveData

import com.obvevo.answer.common.net.BaseResponse
import com.obvevo.answer.common.net.RetrofitUtils

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

class DetailModel {

    /**
     * Receives the whole list of detail entries from each load.
     */
    val detailData = MutableLiveData<List<DetailBean>>()
    val recommendData = MutableLiveData<RecBean>()

    fun loadDetailData(id :String){
        val api = RetrofitUtils.instance.retrofit
            .create(DetailService::class.java)
        api.getQuestionDetail(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<BaseResponse<List<DetailBean>>>{
                override fun onSubscribe(d: Disposable) {

                }
                override fun onNext(t: BaseResponse<List<DetailBean>>) {
                    detailData.postValue(t.data)
                }
                // A failed request posts null, so the screen still ends its spinner.
                override fun onError(e: Throwable) {
                    detailData.postValue(null)
                }

                override fun onComplete() {
                }

            })
    }

    fun loadRecommendList(id: String,isNeedHot: String){
        val api = RetrofitUtils.instance.retrofit
            .create(DetailService::class.java)
        api.getRecommendList(id,isNeedHot)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<BaseResponse<RecBean>>{
                override fun onSubscribe(d: Disposable) {

                }
                override fun onNext(t: BaseResponse<RecBean>) {
                    // Only the exact string "1" sets the flag, so a RecBean records whether it
                    // came from a hot request. For example, "0" leaves isHotRecommend at its
                    // current value.
                    if ("1" == isNeedHot){
                        t.data.isHotRecommend = true
                    }
                    // Setting value directly is allowed here because observeOn delivers onNext on
                    // the main thread.
                    recommendData.value = t.data
                }
                // A failed request sets null, so the screen drops its load-more footer and can
                // ask again.
                override fun onError(e: Throwable) {
                    recommendData.value = null
                }

                override fun onComplete() {
                }

            })
    }

}
