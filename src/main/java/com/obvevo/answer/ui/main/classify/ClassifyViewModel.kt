/*
 * Holds the category page URL, built once from the release base URL.
 */
package com.obvevo.answer.ui.main.classify

import androidx.lifecycle.ViewModel
import com.obvevo.answer.common.net.RetrofitUtils

class ClassifyViewModel : ViewModel() {

    val url = RetrofitUtils.instance.releaseBaseUrl + "home/data/allcategories?categorie=2"
}
