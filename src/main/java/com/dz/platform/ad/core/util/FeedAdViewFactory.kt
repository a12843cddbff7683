/*
 * Builds the view for a feed ad. The scene type picks the bottom-of-reader or the regular
 * component family, and the style name picks the video, three-image or big-image component within
 * it. The component is then bound to the material. If the material supplies a container, the
 * component goes inside it and the container is returned; otherwise the bare component is
 * returned.
 */
package com.dz.platform.ad.core.util

import android.app.Activity
import android.view.View
import app.util.Logger2
import com.dz.platform.ad.core.ui.component.AdBottomFeedBigImaStyleComp
import com.dz.platform.ad.core.ui.component.AdBottomFeedThreeImaStyleComp
import com.dz.platform.ad.core.ui.component.AdBottomFeedVideoStyleComp
import com.dz.platform.ad.core.ui.component.AdFeedBigImaStyleComp
import com.dz.platform.ad.core.ui.component.AdFeedThreeImaStyleComp
import com.dz.platform.ad.core.ui.component.AdFeedVideoStyleComp
import feedad.FeedAd

object FeedAdViewFactory {
    fun createView(activity: Activity, feedAd: FeedAd, visible: Boolean): View? {
        val adParam = feedAd.param
        val adMaterial = feedAd.material
        Logger2.i(
            "king_ad-FeedAdNativeViewFactory",
            "adMaterial ${adMaterial?.summary}"
        )
        // For example, sceneType "reader_bottom" with styleName "ad_style_video" gives
        // AdBottomFeedVideoStyleComp. A null param or material, or any other style name, ends in a
        // big-image component.
        val style =
            if (adParam?.sceneType == "reader_bottom") {
                when (adMaterial?.styleName) {
                    "ad_style_video" -> AdBottomFeedVideoStyleComp(activity)
                    "ad_style_three_img" -> AdBottomFeedThreeImaStyleComp(activity)
                    else -> AdBottomFeedBigImaStyleComp(activity)
                }
            } else {
                when (adMaterial?.styleName) {
                    "ad_style_video" -> AdFeedVideoStyleComp(activity)
                    "ad_style_three_img" -> AdFeedThreeImaStyleComp(activity)
                    else -> AdFeedBigImaStyleComp(activity)
                }
            }
        return adMaterial?.createContainer(activity)?.apply {
            addView(style)
            style.onVisibleChanged(visible)
            style.bindData(adMaterial)
        } ?: kotlin.run {
            style.onVisibleChanged(visible)
            style.bindData(adMaterial)
            style
        }
    }
}
