package adapi

import com.dz.platform.ad.base.api.feed.FeedAdLoadParam

/** One ad an ad network gave for a request: the request's params, the ad's content, the callback that loaded it. */
class AdEvent(
    var loadParam: FeedAdLoadParam? = null,
    var requestInfo: AdRequestInfo? = null,
    var callback: AdCallback? = null,
)
