package com.obvevo.answer.ui.banner

/**
 * A banner page: the question it opens, its title and picture.
 */
class BannerData {
    var id: String = ""
    var title: String = ""
    var image: String = ""
}
