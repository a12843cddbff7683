/*
 * Carries title and channelId to the limit_free route; both default empty.
 */
package com.dz.business.base.store.intent

import com.dz.foundation.router.RouteIntent

class LimitFreeIntent : RouteIntent() {
    var title = ""
    var channelId = ""
}
