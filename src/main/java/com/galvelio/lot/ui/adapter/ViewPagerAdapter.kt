package com.galvelio.lot.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.galvelio.lot.data.response.FragmentInfo

/**
 * Pages of a ViewPager from a list of FragmentInfo; the tab titles are their titles.
 */
class ViewPagerAdapter(fm: FragmentManager, behavior: Int, private val fragments: ArrayList<FragmentInfo>) :
    FragmentStatePagerAdapter(fm, behavior) {

    override fun getItem(position: Int): Fragment = fragments[position].fragment

    override fun getCount(): Int = fragments.size

    override fun getPageTitle(position: Int): CharSequence = fragments[position].title
}
