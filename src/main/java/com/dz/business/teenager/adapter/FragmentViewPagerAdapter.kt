/*
 * Feeds a ViewPager2 a fixed list of prebuilt fragments, one page per list entry.
 */
package com.dz.business.teenager.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class FragmentViewPagerAdapter(
    fragmentActivity: FragmentActivity,
    fragmentList: List<Fragment>
) : FragmentStateAdapter(fragmentActivity) {

    private var fragments: List<Fragment> = fragmentList

    /**
     * Hands back the stored instance rather than building one; a position outside the list's
     * indices throws.
     */
    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    override fun getItemCount(): Int {
        return fragments.size
    }
}
