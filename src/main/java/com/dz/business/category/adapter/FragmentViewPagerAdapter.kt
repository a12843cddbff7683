/*
 * Supplies a ViewPager2 with a fixed fragment list, one page per entry, in list order.
 */
package com.dz.business.category.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class FragmentViewPagerAdapter(
  fragmentActivity: FragmentActivity,
  val fragmentList: List<Fragment>
) : FragmentStateAdapter(fragmentActivity) {

  /**
   * Returns the list's own instance at that position; an index outside the list throws.
   */
  override fun createFragment(position: Int) = fragmentList[position]

  override fun getItemCount() = fragmentList.size
}
