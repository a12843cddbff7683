/*
 * Callbacks for a banner's page scrolling; implementers must override all three, as none has a
 * default.
 */
package com.dz.foundation.ui.view.banner.listener

/** Told as a banner's pages scroll and one is selected (position among the banner's items). */
interface OnPageChangeListener {
    fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int)

    fun onPageSelected(position: Int)

    fun onPageScrollStateChanged(state: Int)
}
