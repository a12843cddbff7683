/*
 * Queues home-screen dialogs and shows them one at a time in insertion order, so they never
 * overlap. queueDialogs rebuilds the LinkedHashMap in a fixed priority: privacy protocol, teenager
 * mode, operation, version update. showNextDialog takes the first entry, dispatches it by tag and
 * then removes it. Each show method reads its bean from the map before that removal. Every
 * dialog's dismiss callback goes to onDialogDismissed, which clears the showing flag and shows the
 * next entry while MainActivity is on top.
 */
package com.dz.business.main.util

import android.app.Activity
import app.prefs.AppPrefs
import com.dz.business.base.BaseGlobals
import com.dz.business.base.bcommon.MarketingDialogManager
import com.dz.business.base.data.bean.BaseOperationBean
import com.dz.business.base.main.MainMR
import com.dz.business.base.teenager.TeenagerMR
import com.dz.business.bridge.util.AppManager
import com.dz.business.main.data.HomeDialogInfoBean
import com.dz.business.main.data.VersionUpdateBean
import com.dz.business.main.ui.MainActivity
import com.dz.business.track.trace.SourceNode
import app.util.ActivityStackManager
import app.util.TimeUtils
import com.dz.platform.common.router.SchemeRouter
import com.dz.platform.common.router.withDismissCallback

/**
 * 首页弹窗管理器
 * 负责协调各个业务的弹窗出现顺序，避免弹窗重叠
 */
object HomeDialogManager {

    // 中文注释：用于管理待展示弹窗的有序队列
    val pendingDialogs: MutableMap<String, Any> =
        LinkedHashMap<String, Any>()

    // 中文注释：当前是否有弹窗正在展示
    private var isDialogShowing = false

    fun isDialogShowing(): Boolean {
        return isDialogShowing
    }

    fun queueVersionUpdate(homeData: HomeDialogInfoBean?) {
        if (homeData != null && homeData.versionUpdateVo != null) {
            // Adds to the existing queue without clearing it. If the key is already queued, the
            // LinkedHashMap replaces the value but keeps the key's original position.
            putDialog("version_update", homeData.versionUpdateVo!!)
        }
    }

    fun queueDialogs(homeData: HomeDialogInfoBean?) {
        // A null bean leaves any earlier queue and the showing flag untouched.
        if (homeData == null) return

        // 先清空之前的弹窗队列
        clearPending()

        // 处理协议更新弹窗（最优先）
        if (homeData.privacyProtocol != null &&
            homeData.privacyProtocol?.isShow == 1
        ) {
            putDialog("privacy_protocol", homeData.privacyProtocol!!)
        }
        // 处理青少年模式弹窗
        val popTeenModelCode: Int? = homeData.isPopTeenModel
        if (popTeenModelCode == 1 &&
            AppPrefs.isYoungMode == 0
        ) {
            // The stored value is only a marker: showTeenagerModeDialog does not read it.
            putDialog("teenager_mode", homeData.isPopTeenModel!!)
        }
        // 处理运营弹窗
        val operationBean: BaseOperationBean? = homeData.operating
        if (operationBean != null) {
            // The marketing content is preloaded only when a current activity exists, but the
            // entry is queued either way.
            ActivityStackManager.currentActivity()?.let {
                MarketingDialogManager.preloadMarketing(
                    it, operationBean
                )
            }
            putDialog("operation", operationBean)
        }

        // 处理版本更新 (最后展示)
        if (homeData.versionUpdateVo != null) {
            putDialog("version_update", homeData.versionUpdateVo!!)
        }
    }

    private fun putDialog(tag: String, bean: Any) {
        pendingDialogs[tag] = bean
    }

    fun clearPending() {
        pendingDialogs.clear()
        // Also resets the showing flag, so a dialog still on screen no longer blocks
        // canShowDialog.
        isDialogShowing = false
    }

    fun showNextDialog() {
        if (pendingDialogs.isEmpty()) return

        // 中文注释：按入队顺序展示弹窗
        val nextDialogTag = pendingDialogs.entries.iterator().next().key
        showDialog(nextDialogTag)
        isDialogShowing = true
        // Removal must come after showDialog, because the show methods look up their bean in
        // pendingDialogs by tag.
        pendingDialogs.remove(nextDialogTag)
    }

    private fun showDialog(tag: String) {
        when (tag) {
            "privacy_protocol" -> showProtocolUpdateDialog()
            "operation" -> showOperationDialog()
            "teenager_mode" -> showTeenagerModeDialog()
            "version_update" -> showVersionUpdateDialog()
        }
    }

    fun showVersionUpdateDialog() {
        val versionUpdateBean =
            pendingDialogs["version_update"] as VersionUpdateBean

        MainMR.get().updateAppDialog().apply {
            setTitle(versionUpdateBean.title)
            setAddress(versionUpdateBean.address)
            setContent(versionUpdateBean.content)
            setForceUpdate(versionUpdateBean.isForceUpdate)
            setVersion(versionUpdateBean.version)
            // Dismissing this dialog is what moves the queue on to the next one.
            withDismissCallback {
                //监听
                onDialogDismissed()
            }.start()
        }
    }

    fun showTeenagerModeDialog() {
        val teenRouter = TeenagerMR.get()
            .teenagerModeDialog()
        teenRouter.withDismissCallback {
            onDialogDismissed()
        }.start()
        // 中文注释：展示时更新时间戳
        AppPrefs.lastYongModelTime = TimeUtils.getCurrentTime()
    }

    fun showProtocolUpdateDialog() {
        val homeRouter = MainMR.get().privacyPolicyUpdate()
        homeRouter.agree = {
            // 中文注释：用户同意协议后更新时间戳
            AppPrefs.lastPrivacyProtocolTime = TimeUtils.getCurrentTime()
        }
        homeRouter.refuse = {
            // 中文注释：拒绝后退出应用
            AppManager.exitApp()
        }
        homeRouter.withDismissCallback {
            BaseGlobals.agreed = false
            onDialogDismissed()
        }.start()
        // Set after start() and reset to false in the dismiss callback, so it is true from showing
        // until dismissal.
        BaseGlobals.agreed = true
    }

    fun showOperationDialog() {
        var operationBean =
            pendingDialogs["operation"] as BaseOperationBean

        // Marks the bean as coming from the home screen before it is handed to
        // MarketingDialogManager.
        operationBean.fromType = "home"
        // 中文注释：配置来源链路信息
        val staticSourceNode = SourceNode().apply {
            origin = "dialog_expo"
            channelId = "dialog_expo"
            channelName = "首页弹窗"
            val contentType = SchemeRouter.getActionFromDeepLink(operationBean.action)
            // Derived from the bean's action link; a null result becomes an empty string.
            this.contentType = contentType.orEmpty()
        }
        MarketingDialogManager.showMarketingDialog(
            ActivityStackManager.currentActivity(),
            operationBean,
            staticSourceNode
        ) {
            onDialogDismissed()
        }
    }

    /**
     * 检查是否可以显示弹窗
     */
    fun canShowDialog(): Boolean {
        // 检查当前Activity是否为首页
        val currentActivity: Activity? = ActivityStackManager.currentActivity()
        // Only MainActivity counts as the home page; any other activity, or none, blocks showing.
        val isHomePage = currentActivity is MainActivity
        // 中文注释：仅在首页且没有弹窗展示时允许展示
        return isHomePage && !isDialogShowing
    }

    /**
     * 弹窗被关闭时调用
     * 需要由各个弹窗的关闭回调来调用
     */
    private fun onDialogDismissed() {
        // Must be cleared before canShowDialog runs, otherwise the check would fail and the
        // remaining queued dialogs would never show.
        isDialogShowing = false

        // 检查是否还有待展示的弹窗
        if (canShowDialog()) {
            showNextDialog()
        }
    }
}
