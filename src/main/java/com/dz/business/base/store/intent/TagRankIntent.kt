/*
 * Carries title, tagId and rankName for ranktab_second; all default empty.
 */
package com.dz.business.base.store.intent

import com.dz.foundation.router.RouteIntent

/** ranktab_second路由Intent */
class TagRankIntent : RouteIntent() {
    var title = ""
    var tagId = ""
    var rankName = ""
}
