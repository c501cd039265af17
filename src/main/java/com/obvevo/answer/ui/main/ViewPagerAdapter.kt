/*
 * Holds fragments in a list; the pager asks for page n by index and for the count by size.
 */
package com.obvevo.answer.ui.main

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * The main screen's pages, in the order they are added.
 */
class ViewPagerAdapter(fm: FragmentManager, behavior: Int) : FragmentPagerAdapter(fm, behavior) {
    private val fragments = ArrayList<Fragment>()

    /**
     * Add pages before the adapter is attached to the pager.
     */
    fun addFragment(fragment: Fragment) {
        fragments.add(fragment)
    }

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount(): Int = fragments.size
}
