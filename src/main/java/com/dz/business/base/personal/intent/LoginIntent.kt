package com.dz.business.base.personal.intent

import com.dz.platform.common.router.RouteCallback
import com.dz.foundation.router.RouteIntent
import com.dz.platform.common.router.RouteCallbackHolder

class LoginIntent : RouteIntent(), RouteCallbackHolder<RouteCallback> {
    /**
     * Both animations return 0 rather than an animation resource.
     */
    override val enterAnim: Int
        get() = 0
    override val exitAnim: Int
        get() = 0
}
