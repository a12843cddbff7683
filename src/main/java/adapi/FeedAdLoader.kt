/*
 * load takes one request's params and reports what comes of it through adListener.
 */
package adapi

import android.content.Context
import com.dz.platform.ad.base.api.feed.FeedAdLoadParam

/** The loader of one ad network's feed ads (by the slot's ad platform). */
interface FeedAdLoader {
    fun load(context: Context, loadParam: FeedAdLoadParam, adListener: AdCallback)
}
