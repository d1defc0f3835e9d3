// Stand-in for MvvmHelper's FragmentPagerAdapter (me.hgj.mvvmhelper): a ViewPager adapter over added fragments.
package me.hgj.mvvmhelper.base

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentPagerAdapter as XFragmentPagerAdapter

class FragmentPagerAdapter<T : Fragment>(activity: FragmentActivity) :
    XFragmentPagerAdapter(activity.supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val fragments = ArrayList<T>()

    var showFragment: T? = null
        private set

    fun addFragment(fragment: T) {
        fragments.add(fragment)
        notifyDataSetChanged()
    }

    override fun getItem(position: Int): T = fragments[position]

    override fun getCount(): Int = fragments.size

    @Suppress("UNCHECKED_CAST")
    override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
        super.setPrimaryItem(container, position, `object`)
        showFragment = `object` as T
    }
}
