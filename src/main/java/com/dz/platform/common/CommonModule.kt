/*
 * Library module with priority 1 whose creation installs a Router handler that passes each route's
 * context and intent to RouteNavigator.navigate; its protocol and exit hooks do nothing.
 */
package com.dz.platform.common

import app.router.intent.Router
import com.dz.foundation.base.module.LibModule
import navigation.RouteNavigator

/**
 *
 * DESC：公共模块，一些初始化工作。
 *
 */
class CommonModule : LibModule() {

    override val priority: Int
        get() = 1

    override fun onCreate() {
        Router.getInstance().setRouteHandler { context, intent ->
            RouteNavigator.navigate(context, intent)
        }
    }

    override fun onAgreeProtocol(agree: Boolean) {
    }

    override fun onAppExit() {

    }
}
