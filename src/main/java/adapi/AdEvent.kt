/*
 * Every field is mutable and may be null, so a reader must check each one; adView starts null.
 */
package adapi

import android.view.View
import com.dz.platform.ad.base.api.feed.FeedAdLoadParam

/**
 * One ad an ad network gave for a request: the request's params, the ad's content, the callback
 * that loaded it, and the view made for it (once a slot made one).
 */
open class AdEvent(
    var loadParam: FeedAdLoadParam? = null,
    var requestInfo: AdRequestInfo? = null,
    var callback: AdCallback? = null,
) {
    var adView: View? = null
}
