/*
 * Carries title and columnId for the column route; both default empty.
 */
package com.dz.business.base.store.intent

import com.dz.foundation.router.RouteIntent

/** store common list路由Intent */
class StoreCommonListIntent : RouteIntent() {
    var title = ""
    var columnId = ""
}
