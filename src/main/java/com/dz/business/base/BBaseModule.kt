/*
 * Sets up the base library module. On create it registers refresh defaults, binds the base routes
 * to dialog components or an action, sets the AutoSize strategy and saves the key cache while the
 * app is not yet initialised; the privacy SDK starts only on protocol consent.
 */
package com.dz.business.base

import app.autosize.SplashAwareAutoAdaptStrategy
import privacy.PrivacySdk
import app.router.intent.navigate
import app.router.intent.navigateWithBlock
import shortcut.ErrorCatalog
import app.shortcut.TtKeyCache
import app.prefs.AppPrefs
import app.util.ActivityStackManager
import app.util.Logger2
import app.util.NotificationUtils
import com.dz.business.base.ui.component.AlertDialogComp
import com.dz.business.base.ui.component.CommonDialogComp
import com.dz.business.base.ui.refresh.RefreshDefaults
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.module.LibModule
import me.jessyan.autosize.AutoSizeConfig

class BBaseModule : LibModule() {

    override fun onAgreeProtocol(agree: Boolean) {
        // Only consent starts the privacy SDK; a refusal does nothing here.
        if (agree) {
            PrivacySdk.init(AppModule.application)
        }
    }

    override val priority: Int get() {
        return 2
    }

    override fun onCreate() {
        Logger2.printTrace(ErrorCatalog.lastError())
        RefreshDefaults.registerDefaults()
        val router = BBaseMR.getInstance()
        navigate(router.alertDialog(), AlertDialogComp::class.java)
        navigate(router.commonAlertDialog(), CommonDialogComp::class.java)
        // This route runs a block instead of opening a component; with no top activity, nothing is
        // opened.
        navigateWithBlock(router.pushSetting()) {
            ActivityStackManager.getTopActivity()?.let { NotificationUtils.openNotificationSettings(it) }
        }
        // 初始换AutoSize设置
        AutoSizeConfig.getInstance().autoAdaptStrategy = SplashAwareAutoAdaptStrategy()
        // 未完成初始化时主动加载一次key缓存
        if (!AppPrefs.appInitialized){
            TtKeyCache.saveKey()
        }
    }

    /**
     * Nothing to release on exit.
     */
    override fun onAppExit() {
    }
}
