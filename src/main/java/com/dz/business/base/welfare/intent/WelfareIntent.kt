/*
 * Route intent for the welfare page, holding its source and any local push title and subtitle.
 */
package com.dz.business.base.welfare.intent

import com.dz.foundation.router.RouteIntent

class WelfareIntent : RouteIntent() {

    companion object {
        const val FORM_LOCAL_PUSH = "local_push"
    }

    var from: String? = null
    var localPushTitle: String? = null
    var localPushSubtitle: String? = null
}
