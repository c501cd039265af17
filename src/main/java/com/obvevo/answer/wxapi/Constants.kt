/*
 * Holds the app ID in one shared object for the wxapi package.
 */
package com.obvevo.answer.wxapi

object Constants {
    val APP_ID = ""
}
