package com.obvevo.answer.ui.main.home

/**
 * A page of the home list.
 */
class HomeBean {
    var list: ArrayList<ListItem> = ArrayList()
}
