/*
 * Route intent that can hold a LoginCallback and returns 0 for both its enter and exit animations.
 */
package com.dz.business.base.personal.intent

import login.LoginCallback
import com.dz.foundation.router.RouteIntent
import com.dz.platform.common.router.RouteCallbackHolder

class LoginIntent : RouteIntent(), RouteCallbackHolder<LoginCallback> {
    override val enterAnim: Int
        get() = 0
    override val exitAnim: Int
        get() = 0
}
