/*
 * Passes refresh and load-more calls straight to one HomeModel and exposes that model's LiveData,
 * which lives as long as this view model.
 */
package com.obvevo.answer.ui.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obvevo.answer.ui.banner.HeaderBean
import com.obvevo.answer.ui.main.home.ListItem

class HomeViewModel : ViewModel() {
    val model = HomeModel()

    // Reloads the header and the first page of the list.
    fun refresh() {
        model.refresh()
    }

    fun addMore() {
        model.addMore()
    }

    /**
     * These getters return the model's own LiveData objects, not copies.
     */
    val listRefresh: MutableLiveData<ArrayList<ListItem>>
        get() = model.listRefresh

    val listMore: MutableLiveData<ArrayList<ListItem>>
        get() = model.listMore

    val header: MutableLiveData<HeaderBean>
        get() = model.headerBean
}
