/*
 * Declares the demo module's routes: each method is tagged with one of the string keys in the
 * companion, and its return type is the intent that route receives. Callers go through get(),
 * which hands back the router-made implementation of this interface.
 */
package com.dz.business.base.demo

import app.router.intent.Router
import com.dz.business.base.demo.intent.DemoDialogIntent
import com.dz.business.base.demo.intent.DemoIntent
import com.dz.business.base.demo.intent.DisplayInfoDialogIntent
import com.dz.business.base.demo.intent.EventIntent
import com.dz.foundation.router.IModuleRouter
import com.dz.foundation.router.RouteIntent
import com.dz.foundation.router.annotation.RouteAction

interface DemoMR : IModuleRouter {
    @RouteAction(DEMO)
    fun demo(): DemoIntent

    @RouteAction(DEMO_EVENT)
    fun event(): EventIntent

    @RouteAction(DEMO_REFRESH)
    fun refresh(): RouteIntent

    @RouteAction(DEMO_NETWORK)
    fun network(): RouteIntent

    /**
     * Shares DemoIntent with demo(), so both routes accept the same extra fields.
     */
    @RouteAction(DEMO_WEB)
    fun web(): DemoIntent

    @RouteAction(DEMO_DIALOG)
    fun dialog(): DemoDialogIntent

    @RouteAction(DEMO_LIST)
    fun list(): RouteIntent

    @RouteAction(DEMO_KVDATA)
    fun kvData(): RouteIntent

    @RouteAction(ACTION_LIST)
    fun actionList(): RouteIntent

    @RouteAction(DEMO_PAGE_COMP)
    fun page(): RouteIntent

    @RouteAction(DEMO_DISPLAY_DIALOG)
    fun displayInfoDialog(): DisplayInfoDialogIntent

    @RouteAction(DEMO_DB)
    fun db(): RouteIntent

    companion object {
        const val DEMO = "demo"
        const val DEMO_EVENT = "demo_event"
        const val DEMO_REFRESH = "demo_refresh"
        const val DEMO_NETWORK = "demo_network"
        const val DEMO_WEB = "demo_web"
        const val DEMO_DIALOG = "demo_dialog"
        const val DEMO_LIST = "demo_list"
        const val DEMO_KVDATA = "demo_kvData"
        const val ACTION_LIST = "action_list"
        const val DEMO_PAGE_COMP = "demo_page_comp"
        const val DEMO_DISPLAY_DIALOG = "demo_display_dialog"
        const val DEMO_DB = "demo_db"

        /**
         * Built on first access through the lazy delegate, so the router lookup runs once and
         * later get() calls reuse the same object.
         */
        val instance: DemoMR by lazy { Router.getInstance().of(DemoMR::class.java) }

        fun get(): DemoMR = instance
    }
}
