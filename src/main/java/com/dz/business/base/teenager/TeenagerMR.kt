/*
 * Declares the route actions for the teenager-mode screens, dialogs and password page, binding
 * each method to a string constant in the companion through @RouteAction. Callers reach the router
 * through get(), which returns the single proxy that Router.getInstance().of builds for this
 * interface when the companion is first loaded. Each method returns a fresh intent type, such as
 * TeenagerIntent or DialogRouteIntent, that the caller fills in and then starts.
 */
package com.dz.business.base.teenager

import app.router.intent.Router
import com.dz.business.base.teenager.intent.TeenagerIntent
import com.dz.business.base.teenager.intent.TeenagerPasswordIntent
import com.dz.foundation.router.IModuleRouter
import com.dz.foundation.router.RouteIntent
import com.dz.foundation.router.annotation.RouteAction
import com.dz.platform.common.router.DialogRouteIntent

/**
 * 青少年模式模块
 */
interface TeenagerMR: IModuleRouter {
    /**
     * 进入青少年模式
     */
    @RouteAction(ENTER_TEENAGER)
    fun enterTeenager(): RouteIntent

    /**
     * 青少年模式
     */
    @RouteAction(TEENAGER_MODE)
    fun teenagerMode(): TeenagerIntent

    /**
     * 青少年模式弹窗
     */
    @RouteAction(TEENAGER_MODE_DIALOG)
    fun teenagerModeDialog(): DialogRouteIntent

    /**
     * 青少年模式超时弹窗
     */
    @RouteAction(OVER_TIME_DIALOG)
    fun overtimeDialog(): DialogRouteIntent


    /**
     * 青少年模式超限弹窗
     */
    @RouteAction(TRANS_FINITE_DIALOG)
    fun transfiniteDialog(): DialogRouteIntent

    /**
     * Route for the grievance reset page, bound to GRIEVANCE_RESET and returning a plain
     * RouteIntent with no extra fields.
     */
    @RouteAction(GRIEVANCE_RESET)
    fun grievanceReset(): RouteIntent

    /**
     * 设置密码的页面
     */
    @RouteAction(TEENAGER_SET_PASSWORD)
    fun teenagerSetPassword(): TeenagerPasswordIntent

    companion object {
        /**
         * 进入青少年模式
         */
        const val ENTER_TEENAGER = "young"

        /**
         * Action key for grievanceReset; each key must stay distinct from the others so that every
         * action resolves to exactly one method.
         */
        const val GRIEVANCE_RESET = "grievance_reset"

        /**
         * 青少年模式弹窗
         */
        const val TEENAGER_MODE_DIALOG = "teenager_mode_dialog"

        /**
         * 青少年模式
         */
        const val TEENAGER_MODE = "teenager_mode"

        /**
         * 青少年模式超时弹窗
         */
        const val OVER_TIME_DIALOG = "over_time_dialog"


        /**
         * 青少年模式超限弹窗
         */
        const val TRANS_FINITE_DIALOG = "trans_finite_dialog"

        /**
         * 设置密码的页面
         */
        const val TEENAGER_SET_PASSWORD = "teenager_set_password"

        /**
         * Built once, when the companion is first accessed, so every call to get() shares this
         * same instance.
         */
        val router: TeenagerMR = Router.getInstance().of(TeenagerMR::class.java)

        fun get(): TeenagerMR = router
    }
}
