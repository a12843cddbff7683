/*
 * A fun interface, so a Kotlin lambda can serve as the listener.
 */
package com.dz.foundation.ui.view.banner.listener

/** Told which item (and its position) the user tapped on a banner. */
fun interface OnBannerListener {
    fun onBannerClick(data: Any?, position: Int)
}
