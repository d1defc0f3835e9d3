package com.galvelio.lot.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.galvelio.lot.data.response.FragmentInfo

/**
 * Pages of a ViewPager from FragmentInfo (fragment and tab title).
 */
class ViewPagerAdapter(fm: FragmentManager, behavior: Int, private val fragments: ArrayList<FragmentInfo>) :
    FragmentStatePagerAdapter(fm, behavior) {

    override fun getCount(): Int = fragments.size

    override fun getItem(position: Int): Fragment = fragments[position].fragment

    override fun getPageTitle(position: Int): CharSequence = fragments[position].title
}
