/*
 * Backs a ViewPager2 with a given fragment list, one page per fragment.
 */
package com.dz.business.recharge.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class RechargeCouponAdapter(
    fragmentActivity: FragmentActivity,
    fragmentList: List<Fragment>
) : FragmentStateAdapter(fragmentActivity) {

    var fragments: List<Fragment> = fragmentList

    /**
     * Returns the stored fragment instance at that index rather than building a new one.
     */
    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    override fun getItemCount(): Int {
        return fragments.size
    }
}
