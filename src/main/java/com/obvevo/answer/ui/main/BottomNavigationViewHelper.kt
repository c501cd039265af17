/*
 * Turns off the shifting layout of a BottomNavigationView by writing false into its menu view's
 * private mShiftingMode field through reflection, then clears shifting on every item view.
 */
package com.obvevo.answer.ui.main

import android.annotation.SuppressLint
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView

object BottomNavigationViewHelper {
    @SuppressLint("RestrictedApi")
    fun disableShiftMode(navigationView: BottomNavigationView) {
        val menuView = navigationView.getChildAt(0) as BottomNavigationMenuView
        try {
            // The field is private, so it is opened only for this write and closed again; if it is
            // absent, the exception is logged and no item is changed.
            val shiftingMode = menuView.javaClass.getDeclaredField("mShiftingMode")
            shiftingMode.isAccessible = true
            shiftingMode.setBoolean(menuView, false)
            shiftingMode.isAccessible = false
            var i = 0
            val count = menuView.childCount
            while (i < count) {
                val item = menuView.getChildAt(i) as BottomNavigationItemView
                item.setShifting(false)
                // Reapplies the item's checked state from its menu data after the mode change.
                item.setChecked(item.itemData!!.isChecked)
                i++
            }
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }

    }
}
