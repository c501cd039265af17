/*
 * Holds the featured page URL, built once from the release base URL.
 */
package com.obvevo.answer.ui.main.featured

import androidx.lifecycle.ViewModel
import com.obvevo.answer.common.net.RetrofitUtils

class FeaturedViewModel : ViewModel() {

    val url = RetrofitUtils.instance.releaseBaseUrl + "home/data/secondcate?tag1=&type=26&header=0"
}
