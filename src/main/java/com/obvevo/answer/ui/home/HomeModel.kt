/*
 * Fetches the home screen's header and paged list over HTTP with Retrofit and RxJava. Each request
 * runs on the io scheduler, and its result is delivered on the main thread into LiveData. refresh
 * loads the header and page 1, while addMore loads the next page, and page tracks which page comes
 * next. Refresh and load-more results go to separate LiveData, so observers can tell whether to
 * replace or append.
 */
package com.obvevo.answer.ui.home

import androidx.lifecycle.MutableLiveData
import com.obvevo.answer.common.net.BaseResponse
import com.obvevo.answer.common.net.CustomizeGsonConverterFactory
import com.obvevo.answer.ui.banner.HeaderBean
import com.obvevo.answer.ui.main.home.HomeBean
import com.obvevo.answer.ui.main.home.ListItem
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory

class HomeModel {
    val listMore = MutableLiveData<ArrayList<ListItem>>()
    val listRefresh = MutableLiveData<ArrayList<ListItem>>()
    val headerBean = MutableLiveData<HeaderBean>()

    val retrofit = Retrofit.Builder().baseUrl("http://www.quizhub.example/")
            .addConverterFactory(CustomizeGsonConverterFactory.create())
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create()).build()
    /**
     * Next page to request. Only a successful list response advances it, so a failed load-more
     * retries the same page.
     */
    var page = 1

    fun refresh() {
        getHeader()
        loadList(true)
    }

    fun addMore() {
        loadList(false)
    }

    private fun getHeader() {
        // Each call builds a fresh service from the shared retrofit instance.
        retrofit.create(ListItemService::class.java)
            .getHeader().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<BaseResponse<HeaderBean>> {
                override fun onSubscribe(d: Disposable) {}

                override fun onNext(t: BaseResponse<HeaderBean>) {
                    headerBean.value = t.data
                }

                // Header failures are dropped: headerBean keeps its last value and nothing is
                // posted.
                override fun onError(e: Throwable) {}

                override fun onComplete() {}
            })
    }

    private fun loadList(isRefresh: Boolean) {
        // For example, after pages 1 to 3 have loaded, page is 4. A refresh resets it and asks for
        // page 1, and success then makes it 2.
        if (isRefresh) page = 1
        retrofit.create(ListItemService::class.java)
            .getPostInfo(page).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<BaseResponse<HomeBean>> {
                override fun onSubscribe(d: Disposable) {}

                override fun onNext(t: BaseResponse<HomeBean>) {
                    if (isRefresh) {
                        listRefresh.value = t.data.list
                    } else {
                        listMore.value = t.data.list
                    }
                    page++
                }

                // A failed request posts null, so observers keep their rows and still end the
                // spinner.
                override fun onError(e: Throwable) {
                    if (isRefresh) listRefresh.value = null else listMore.value = null
                }

                override fun onComplete() {}
            })
    }
}
