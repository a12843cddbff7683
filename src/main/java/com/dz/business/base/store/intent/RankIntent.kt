/*
 * Carries rankId and sex to the rank route; both start empty.
 */
package com.dz.business.base.store.intent

import com.dz.foundation.router.RouteIntent

/** rank路由Intent */
class RankIntent : RouteIntent() {
    var rankId = ""
    var sex = ""
}
