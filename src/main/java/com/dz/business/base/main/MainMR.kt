/*
 * Declares the main module's routes: each method is bound to one companion key by RouteAction and
 * returns the intent its target reads. The companion's instance is the router-made implementation,
 * and get() returns it.
 */
package com.dz.business.base.main

import app.router.intent.Router
import com.dz.business.base.main.intent.MainIntent
import com.dz.business.base.main.intent.OCPCBookIntent
import com.dz.business.base.main.intent.PrivacyPolicyUpdateIntent
import com.dz.business.base.main.intent.ShortcutIntent
import com.dz.business.base.main.intent.UpdateAppDialogIntent
import com.dz.foundation.router.IModuleRouter
import com.dz.foundation.router.annotation.RouteAction
import com.dz.platform.common.router.DialogRouteIntent

interface MainMR : IModuleRouter {
    companion object {
        const val MAIN = "main"
        const val UPDATE_APP_DIALOG = "update_app_dialog"
        const val UPDATE_APP_NO_WIFI_DIALOG = "update_app_no_wifi_dialog"
        const val PUSH_PERMISSION_DIALOG = "push_permission_dialog"
        const val PRIVACY_POLICY_UPDATE = "privacy_policy_update"
        const val GET_SHORTCUT_DATA = "get_shortcut_data"
        const val OCPC_BOOK_DIALOG = "ocpc_book_dialog"

        /**
         * 单例对象，仅用于MR接口调用
         */
        val instance: MainMR = Router.getInstance().of(MainMR::class.java)

        /**
         * Returns the instance built eagerly when the companion is initialised, with no lazy
         * delegate.
         */
        fun get(): MainMR = instance
    }

    @RouteAction(MAIN)
    fun main(): MainIntent

    @RouteAction(UPDATE_APP_DIALOG)
    fun updateAppDialog(): UpdateAppDialogIntent

    /**
     * Uses the same UpdateAppDialogIntent as updateAppDialog under a separate key, so both dialogs
     * take the same fields.
     */
    @RouteAction(UPDATE_APP_NO_WIFI_DIALOG)
    fun updateAppNoWifiDialog(): UpdateAppDialogIntent

    /**
     * This route adds no fields beyond the base DialogRouteIntent.
     */
    @RouteAction(PUSH_PERMISSION_DIALOG)
    fun pushPermissionDialog(): DialogRouteIntent

    @RouteAction(PRIVACY_POLICY_UPDATE)
    fun privacyPolicyUpdate(): PrivacyPolicyUpdateIntent

    @RouteAction(GET_SHORTCUT_DATA)
    fun getShortcutData(): ShortcutIntent

    @RouteAction(OCPC_BOOK_DIALOG)
    fun ocpcBookDialog(): OCPCBookIntent
}
