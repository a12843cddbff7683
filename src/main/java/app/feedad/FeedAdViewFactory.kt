/*
 * Builds the view for one feed ad event. It picks a style component from the scene type and the
 * request's style, applies the theme, binds the request data, and wraps the component in a
 * container when the request supplies one. The scene "reader_bottom" selects the bottom-bar family
 * of components. Every other scene, including a null load param, selects the regular family. In
 * both families an unknown or null style falls back to the big-image component.
 */
package app.feedad

import android.app.Activity
import android.view.View
import adapi.AdEvent
import app.util.Logger2
import com.dz.platform.ad.core.ui.component.AdBottomFeedBigImaStyleComp
import com.dz.platform.ad.core.ui.component.AdBottomFeedThreeImaStyleComp
import com.dz.platform.ad.core.ui.component.AdBottomFeedVideoStyleComp
import com.dz.platform.ad.core.ui.component.AdFeedBigImaStyleComp
import com.dz.platform.ad.core.ui.component.AdFeedThreeImaStyleComp
import com.dz.platform.ad.core.ui.component.AdFeedVideoStyleComp

object FeedAdViewFactory {
    fun createView(activity: Activity, feedAd: AdEvent, isDarkTheme: Boolean): View? {
        val param = feedAd.loadParam
        val requestInfo = feedAd.requestInfo

        Logger2.helper.info("king_ad-FeedAdNativeViewFactory", "adMaterial ${requestInfo?.material}")
        val adComp =
            if (param?.sceneType == "reader_bottom") {
                when (requestInfo?.style) {
                    "ad_style_big_img" -> {
                        AdBottomFeedBigImaStyleComp(activity)
                    }

                    "ad_style_three_img" -> {
                        AdBottomFeedThreeImaStyleComp(activity)
                    }

                    "ad_style_video" -> {
                        AdBottomFeedVideoStyleComp(activity)

                    }
                    else -> AdBottomFeedBigImaStyleComp(activity)
                }
            } else {
                when (requestInfo?.style) {
                    "ad_style_big_img" -> {
                        AdFeedBigImaStyleComp(activity)
                    }

                    "ad_style_three_img" -> {
                        AdFeedThreeImaStyleComp(activity)
                    }

                    "ad_style_video" -> {
                        AdFeedVideoStyleComp(activity)

                    }
                    else -> AdFeedBigImaStyleComp(activity)
                }
            }

        // The safe call means a null requestInfo gives no container, so the bare component is
        // returned instead.
        val adView =    requestInfo?.createContainer(activity)
        if (adView != null) {
            // The component goes into the container before theming and binding, and the container,
            // not the component, is what the caller receives.
            adView?.addView(adComp)
            adComp.applyTheme(isDarkTheme)
            adComp.bindData(requestInfo)
            return adView
        } else {
            // Both branches apply the theme before binding data, and requestInfo may still be null
            // when passed to bindData here.
            adComp.applyTheme(isDarkTheme)
            adComp.bindData(requestInfo)
            return adComp
        }
    }
}
