/*
 * loadFeedAd takes its own callback for each request, apart from any callback added with
 * addListener; preloadFeedAd takes none.
 */
package adapi

import android.content.Context
import com.dz.platform.ad.base.api.feed.FeedAdLoadParam

/** The feed-ad layer the reader and store slots ask: load (from the scene's cache first) and preload. */
interface FeedAdManagerApi {
    fun addListener(listener: AdCallback?)

    fun loadFeedAd(context: Context, useCache: Boolean, args: FeedAdLoadParam?, cb: AdCallback?)

    fun preloadFeedAd(context: Context, adParams: FeedAdLoadParam?)
}
