/*
 * Page ViewModel that adds two things to BaseVM: the typed route intent that opened the page, and
 * one StatusBuilder for the page's status display.
 */
package com.dz.business.base.vm

import com.dz.business.base.ui.component.status.StatusBuilder
import com.dz.foundation.router.RouteIntent

/**
 * <pre>
 * desc: 页面ViewModel
 *
 * </pre>
 */
open class PageVM<RI : RouteIntent> : BaseVM() {

    @get:JvmName("routeIntentValue")
    @set:JvmName("assignRouteIntent")
    var routeIntent: RI? = null
    @get:JvmName("statusHolderValue")
    val statusHolder = StatusBuilder()

    /**
     * getStatusHolder and statusHolder() both return the same StatusBuilder, which is created with
     * the model.
     */
    fun getStatusHolder(): StatusBuilder {
        return statusHolder
    }

    fun statusHolder() = statusHolder

    fun setRouteIntent(routeIntent: RI) {
        this.routeIntent = routeIntent
    }

    fun getRouteIntent() = routeIntent
}
