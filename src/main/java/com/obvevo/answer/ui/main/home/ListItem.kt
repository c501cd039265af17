package com.obvevo.answer.ui.main.home

/**
 * A question row of the home list.
 */
class ListItem {
    var id: String = ""
    var user_id: String = ""
    var title: String = ""
    var description: String = ""
    var author: String = ""
    var avatar: String = ""
    var cover: String = ""
    var visit_pv: Int = 0
}
