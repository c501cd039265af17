/*
 * Holds a user's name and avatar, and both default to empty strings.
 */
package com.obvevo.answer.ui.main.me

class UserInfo {
    var name = ""
    var avatar = ""
}
