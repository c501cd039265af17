/*
 * Converts between dp and px using the display density, rounding to the nearest value by adding
 * 0.5. Also reads the full display size in pixels, computes the height-to-width ratio and checks
 * whether a navigation bar takes up screen space.
 */
package com.obvevo.answer.ui

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.Point
import android.util.DisplayMetrics

import java.text.DecimalFormat

fun density(context: Context) = context.resources.displayMetrics.density

//dp转px
fun dp2px(dp: Float, context: Context) = (dp * density(context) + 0.5f).toInt()

//px转dp
fun px2dp(px: Float, context: Context) = (px / density(context) + 0.5f).toInt()

//获取屏幕高度
fun screenHeight(activity: Activity): Int {
    val displayMetrics = DisplayMetrics()
    // getRealMetrics counts the whole display, system bars included.
    activity.windowManager.defaultDisplay.getRealMetrics(displayMetrics)
    return displayMetrics.heightPixels
}

//获取屏幕宽度
fun screenWidth(activity: Activity): Int {
    val displayMetrics = DisplayMetrics()
    activity.windowManager.defaultDisplay.getRealMetrics(displayMetrics)
    return displayMetrics.widthPixels
}

/**
 *获取屏幕宽高比
 *  例如 1280x720 返回的就是1.78
 */
fun screenRatio(): Float {
    val displayMetrics = Resources.getSystem().displayMetrics
    val ratio = displayMetrics.heightPixels.toFloat() / displayMetrics.widthPixels
    return DecimalFormat("0.00").format(ratio).toFloat()
}

fun isNavigationBarShow(activity: Activity, res: Resources): Boolean {
    val display = activity.windowManager.defaultDisplay
    val size = Point()
    val realSize = Point()
    display.getSize(size)
    display.getRealSize(realSize)
    // A gap between the real and the usable height counts as a bar only when it reaches the bar
    // height. For example, 2400 minus 2274 gives 126, which matches a 126 px bar.
    return if (realSize.y != size.y) {
        val show = realSize.y - size.y
        val barHeight = getNavigationBarHeight(res)
        show >= barHeight
    } else {
        false
    }
}

fun getNavigationBarHeight(res: Resources): Int {
    // getIdentifier returns 0 when the dimen is missing, and getDimensionPixelSize then throws
    // Resources.NotFoundException.
    val resourceId = res.getIdentifier("navigation_bar_height", "dimen", "android")
    return res.getDimensionPixelSize(resourceId)
}
