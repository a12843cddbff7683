/*
 * Records the index of the page last selected in a ViewPager2, so that other code can read it
 * without asking the pager.
 */
package com.dz.business.teenager.ui.page

import androidx.viewpager2.widget.ViewPager2

/**
 * Follows the page of the teen-mode home's ViewPager2: the position of the page shown last.
 */
class PageChangeListener : ViewPager2.OnPageChangeCallback() {

    /**
     * Reads 0 until the first onPageSelected call.
     */
    var currentPosition = 0
        private set

    override fun onPageSelected(position: Int) {
        currentPosition = position
    }
}
