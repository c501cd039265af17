/*
 * Holds the fixed address that ClassifyBaseFragment passes to loadUrl.
 */
package com.obvevo.answer.ui.classify

import androidx.lifecycle.ViewModel

class ClassifyViewModel : ViewModel() {
    val url = "http://www.quizhub.example/home/data/allcategories?categorie=2"
}
