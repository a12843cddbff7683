/*
 * Router interface for welfare pages and dialogs. Each RouteAction constant binds an action string
 * to a method that returns that route's intent type. Four routes share WelfareDialogIntent, so
 * only the action tells those dialogs apart. get() returns one instance, which the Router builds
 * lazily on first use.
 */
package com.dz.business.base.welfare

import com.dz.business.base.welfare.intent.AddWidgetIntent
import com.dz.business.base.welfare.intent.WelfareDialogIntent
import com.dz.business.base.welfare.intent.WelfareIntent
import com.dz.foundation.router.IModuleRouter
import com.dz.foundation.router.annotation.RouteAction
import app.router.intent.Router

interface WelfareMR : IModuleRouter {

    companion object {
        const val WELFARE = "welfare"
        const val RECEIVE_SUCCESS = "welfare_receive_success"
        const val ADD_OPEN_PUSH = "welfare_open_push"
        const val ADD_SHELF = "welfare_add_shelf"
        const val ADD_WIDGET = "add_widget"
        const val SHOW_ADD_WIDGET = "welfare_add_widget"
        private val instance: WelfareMR by lazy { Router.getInstance().of(WelfareMR::class.java) }

        fun get(): WelfareMR = instance
    }

    @RouteAction(WELFARE)
    fun welfare(): WelfareIntent

    @RouteAction(RECEIVE_SUCCESS)
    fun receiveSuccess(): WelfareDialogIntent

    @RouteAction(ADD_OPEN_PUSH)
    fun openPush(): WelfareDialogIntent

    @RouteAction(ADD_SHELF)
    fun addShelf(): WelfareDialogIntent

    /**
     * This is the only route here that returns AddWidgetIntent, which carries a widget size.
     */
    @RouteAction(ADD_WIDGET)
    fun addWidget(): AddWidgetIntent

    @RouteAction(SHOW_ADD_WIDGET)
    fun showWidgetDialog(): WelfareDialogIntent
}
