/*
 * Declares the common module's route table, which maps three route keys to methods that return the
 * dialog intents for them.
 */
package com.dz.business.base.bcommon

import app.router.intent.Router
import com.dz.business.base.bcommon.intent.OperationIntent
import com.dz.business.base.bcommon.intent.PolicyTipsDialogIntent
import com.dz.business.base.bcommon.intent.WidgetPermissionDialogIntent
import com.dz.foundation.router.IModuleRouter
import com.dz.foundation.router.annotation.RouteAction

interface BCommonMR : IModuleRouter {

    companion object {
        /**
         * Built eagerly when the companion is first initialised, not lazily; reading the const
         * keys does not trigger it, since consts are inlined.
         */
        val instance: BCommonMR = Router.getInstance().of(BCommonMR::class.java) as BCommonMR

        const val OPERATION_DIALOG = "operation_dialog"

        const val POLICY_TIPS = "policy_tips_dialog"

        const val WIDGET_PERMISSION = "widget_permission"
    }

    @RouteAction(OPERATION_DIALOG)
    fun operationDialog(): OperationIntent

    /**
     * 弹框提示是否同意隐私协议
     */
    @RouteAction(POLICY_TIPS)
    fun policyTips(): PolicyTipsDialogIntent

    @RouteAction(WIDGET_PERMISSION)
    fun widgetPermission(): WidgetPermissionDialogIntent
}
