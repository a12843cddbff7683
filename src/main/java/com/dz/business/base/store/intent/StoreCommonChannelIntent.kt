/*
 * Carries title and channelId for the channel_second route, each defaulting empty.
 */
package com.dz.business.base.store.intent

import com.dz.foundation.router.RouteIntent

/** store common channel路由意图 */
class StoreCommonChannelIntent : RouteIntent() {
    var title = ""
    var channelId = ""
}
