package com.obvevo.answer.ui.banner

/**
 * A cell of the category grid.
 */
class CategoryData {
    var title: String = ""
    var icon: String = ""
}
