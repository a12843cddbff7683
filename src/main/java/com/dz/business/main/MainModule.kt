/*
 * Module setup: onCreate binds route entries to MainActivity and the dialog classes, then
 * registers MainActivityBridge as the ActivityTracker. The shortcut route runs a block instead of
 * opening a screen. That block may fetch shortcut data from the server and create one launcher
 * shortcut for each valid entry. The exit and protocol-agreement callbacks do nothing.
 */
package com.dz.business.main

import api.AppApiFactory
import app.core.ActivityTracker
import app.route.bindRoute
import app.route.bindRouteWithBlock
import com.dz.business.base.bcommon.BCommonMR
import com.dz.business.base.main.MainMR
import com.dz.business.bcommon.ui.OperationDialog
import com.dz.business.bcommon.ui.PolicyTipsDialogComp
import com.dz.business.base.splash.SplashService
import com.dz.business.base.utils.ShortcutHelper
import com.dz.business.main.ui.MainActivity
import com.dz.business.main.ui.dialog.OCPCBookDialog
import com.dz.business.main.ui.dialog.PrivacyPolicyUpdateDialog
import com.dz.business.main.ui.dialog.PushPermissionDialog
import com.dz.business.main.ui.dialog.UpdateAppDialogComp
import com.dz.business.main.ui.dialog.UpdateAppNoWifiDialogComp
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.module.LibModule
import com.dz.foundation.network.withOnSuccess
import registry.ModuleServiceRegistry

class MainModule : LibModule() {

    override val priority: Int
        get() = 2

    override fun onAppExit() {

    }

    override fun onAgreeProtocol(isAgreed: Boolean) {

    }

    override fun onCreate() {
        initRouter()
        // After this module is created, ActivityTracker lookups through ModuleServiceRegistry resolve to
        // MainActivityBridge.
        ModuleServiceRegistry.register(ActivityTracker::class.java, MainActivityBridge::class.java)
    }

    private fun initRouter() {
        val mr = MainMR.instance
        bindRoute(mr.main(), MainActivity::class.java)
        bindRoute(mr.ocpcBookDialog(), OCPCBookDialog::class.java)
        bindRoute(mr.privacyPolicyUpdate(), PrivacyPolicyUpdateDialog::class.java)
        bindRoute(mr.pushPermissionDialog(), PushPermissionDialog::class.java)
        bindRoute(mr.updateAppDialog(), UpdateAppDialogComp::class.java)
        bindRoute(mr.updateAppNoWifiDialog(), UpdateAppNoWifiDialogComp::class.java)
        bindRoute(BCommonMR.instance.operationDialog(), OperationDialog::class.java)
        bindRoute(BCommonMR.instance.policyTips(), PolicyTipsDialogComp::class.java)
        bindRoute(BCommonMR.instance.widgetPermission(), com.dz.business.bcommon.ui.WidgetPermissionDialog::class.java)
        // The block fetches again only when no last book id is stored or the route's currentBookId
        // differs from it, so the same non-empty id skips the request.
        bindRouteWithBlock(mr.getShortcutData()) {
            ShortcutHelper.apply {
                if (getLastBookId().isNullOrEmpty() || it.currentBookId != getLastBookId()) {
                    getShortcutInfo()
                }
            }
        }
    }

    private fun getShortcutInfo() {
        AppApiFactory.instance().shortcutData()
            .withOnSuccess { body ->
                body?.data?.pressureApplicationVoList?.forEachIndexed { index, it ->
                    if (!it.jumpUrl.isNullOrEmpty() && !it.title.isNullOrEmpty()) {
                        // The target class comes from the splash service holder and is null when
                        // no service is held.
                        ShortcutHelper.createShortcut(
                            AppModule.application,
                            SplashService.HOLDER.service?.targetClass,
                            index.toString(),
                            it.jumpUrl.plus("&launchFrom=shortcut"),
                            it.title.orEmpty(),
                            it.imageType,
                            it.toJson()
                        )
                    }
                }
            }.doRequest()
    }


}
