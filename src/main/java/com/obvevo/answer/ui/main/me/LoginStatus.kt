/*
 * Plain holder for a login state code, display name and avatar string.
 */
package com.obvevo.answer.ui.main.me

class LoginStatus {
    var status: Int = 0
    var name: String = ""
    var avatar: String = ""
}
