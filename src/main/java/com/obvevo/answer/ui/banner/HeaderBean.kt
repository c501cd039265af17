package com.obvevo.answer.ui.banner

/**
 * The home header: banner questions and the category grid.
 */
class HeaderBean {
    var questions: List<BannerData> = ArrayList()
    var category: List<CategoryData> = ArrayList()
}
