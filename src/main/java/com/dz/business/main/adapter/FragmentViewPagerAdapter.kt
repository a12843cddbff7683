/*
 * Backs a ViewPager2 with a fragment list from the caller. Each position returns the stored
 * fragment at that index, not a new one, and the page count is the list size.
 */
package com.dz.business.main.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class FragmentViewPagerAdapter(
    fragmentActivity: FragmentActivity,
    var fragmentList: MutableList<Fragment>
) : FragmentStateAdapter(fragmentActivity) {
    override fun createFragment(position: Int): Fragment {
        return fragmentList[position]
    }

    override fun getItemCount(): Int {
        return fragmentList.size
    }
}
