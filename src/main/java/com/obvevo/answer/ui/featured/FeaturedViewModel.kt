/*
 * Holds the fixed address that FeaturedBaseFragment passes to loadUrl.
 */
package com.obvevo.answer.ui.featured

import androidx.lifecycle.ViewModel

class FeaturedViewModel : ViewModel() {
    val url = "http://www.quizhub.example/home/data/secondcate?tag1=&type=8"
}
