package com.dz.business.base.personal.intent

import callback.RouteCallback
import com.dz.foundation.router.RouteIntent
import routing.RouteCallbackOwner

class LoginIntent : RouteIntent(), RouteCallbackOwner<RouteCallback> {
    /**
     * Both animations return 0 rather than an animation resource.
     */
    override val enterAnim: Int
        get() = 0
    override val exitAnim: Int
        get() = 0
}
