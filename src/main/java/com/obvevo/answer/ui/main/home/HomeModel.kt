/*
 * Loads the home header and a paged list with Retrofit and RxJava. Requests run on the io
 * scheduler and their results are set on the main thread into LiveData. refresh fetches the header
 * and reloads from page 1. addMore fetches the next page. Both share the page counter and the
 * lastId cursor, so which call came last decides what the next request sends.
 */
package com.obvevo.answer.ui.main.home

import androidx.lifecycle.MutableLiveData
import com.obvevo.answer.common.net.BaseResponse
import com.obvevo.answer.common.net.RetrofitUtils
import com.obvevo.answer.ui.banner.HeaderBean
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

class HomeModel {

    val listMore = MutableLiveData<ArrayList<ListItem>>()
    val listRefresh = MutableLiveData<ArrayList<ListItem>>()
    val headerBean = MutableLiveData<HeaderBean>()

    /**
     * Reset to 1 by a refresh and raised after each successful response. For example, a refresh
     * asks for page 1 and leaves it at 2, so the next load-more asks for page 2.
     */
    var page = 1
    /**
     * The cursor sent with each list request. It keeps this starting value until a load-more
     * follows a non-empty refresh.
     */
    var lastId = "ZOZZfioPchqT8b-f-3094Q"

    fun refresh(){
        getHeader()
        loadList(true)
    }
    fun addMore(){
        loadList(false)
    }

    private fun getHeader(){
        val service = RetrofitUtils.instance.retrofit.create(ListItemService::class.java)
        service.header.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<BaseResponse<HeaderBean>> {
                    // Header errors are dropped, so headerBean keeps its last value and observers
                    // get no update.
                    override fun onError(e: Throwable) {}
                    override fun onComplete() {}
                    override fun onSubscribe(d: Disposable) {}
                    override fun onNext(t: BaseResponse<HeaderBean>) {
                        headerBean.value = t.data
                    }
                })
    }

    private fun loadList(isRefresh : Boolean){
        if (isRefresh){
            page = 1
        }else{
            val value = listRefresh.value
            if (!value.isNullOrEmpty()) {
                // Only the refresh list is read here. If a refresh returned rows a to t, every
                // later load-more sends t's id until the next refresh.
                lastId = value.last().id
            }
        }

        val service = RetrofitUtils.instance.retrofit.create(ListItemService::class.java)
        service.getPostInfo(lastId,page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<BaseResponse<HomeBean>> {
                    // A failed request posts null, so observers keep their rows and still end the
                    // spinner.
                    override fun onError(e: Throwable) {
                        if (isRefresh) listRefresh.value = null else listMore.value = null
                    }
                    override fun onComplete() {
                    }
                    override fun onSubscribe(d: Disposable) {
                    }
                    override fun onNext(t: BaseResponse<HomeBean>) {
                        if (isRefresh){
                            // 下拉刷新
                            listRefresh.value = t.data.list
                        }else{
                            listMore.value = t.data.list
                        }
                        // This runs only on success. A failed request leaves the page number where
                        // it was.
                        page++
                    }
                })
    }

}
