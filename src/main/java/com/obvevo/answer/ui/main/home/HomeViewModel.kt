/*
 * Forwards refresh and load-more calls to one HomeModel kept for this view model's life, and
 * exposes its three LiveData streams unchanged.
 */
package com.obvevo.answer.ui.main.home

import androidx.lifecycle.ViewModel

class HomeViewModel : ViewModel() {

    private val model = HomeModel()

    fun refresh(){
        model.refresh()
    }

    fun addMore(){
        model.addMore()
    }


    val listRefresh get() = model.listRefresh
    val listMore get() = model.listMore
    val header get() = model.headerBean




}
