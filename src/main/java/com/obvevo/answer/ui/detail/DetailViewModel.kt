/*
 * Gives the detail screen a lifecycle-scoped front to DetailModel. Load calls pass straight
 * through to the model, and the getters expose the model's LiveData, so results arrive by
 * observation rather than as return values.
 */
package com.obvevo.answer.ui.detail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.obvevo.answer.ui.detail.item.HotRecommendBean
import com.obvevo.multitype.loadmore.LoadMoreViewBinder

class DetailViewModel : ViewModel() {

    private val model = DetailModel()

    /**
     * A single load-more footer item, kept here so it outlives configuration changes along with
     * the ViewModel.
     */
    val loadMoreObject : LoadMoreViewBinder.LoadMoreBean = LoadMoreViewBinder.LoadMoreBean()

    fun loadDetailData(id :String){
        model.loadDetailData(id)
    }

    fun loadRecommendData(id: String,isNeedHot :String){
        model.loadRecommendList(id,isNeedHot)
    }

    fun getDetailDataEvent() : MutableLiveData<List<DetailBean>> {
        return model.detailData
    }

    fun getRecommendDataEvent() : MutableLiveData<RecBean> {
        return model.recommendData
    }

    // Orders entries by page views, most viewed first
    fun createHotRecommend (data : List<RecBean.RelateEntity>) :HotRecommendBean{
        // Sorts by the numeric count rather than by text, so 120 comes before 30.
        val newData = data.sortedByDescending { it.visit_pv.toInt() }
        val hotRecommendBean = HotRecommendBean()
        hotRecommendBean.relate = newData
        return hotRecommendBean
    }
}
