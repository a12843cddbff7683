/*
 * Registers the splash module at startup: onCreate binds routes, registers three service
 * implementations, loads cached config, installs a listener that turns OCPCManager callbacks into
 * launch-book tracking events, queues deletion of stored books and adjusts the launch counter.
 * onAgreeProtocol turns on debug mode only after agreement. Every tracking callback builds its
 * event through getLaunchBookEvent, then sets an action label before tracking.
 */
package com.dz.business.splash

import app.sync.DaoProvider
import cache.ReadRecordCache
import migration.OldVersionDataProvider
import com.dz.business.base.api.IAgreePrivacyPolicy
import com.dz.business.base.splash.SplashMR
import com.dz.business.base.splash.SplashService
import com.dz.business.base.utils.OCPCManager
import com.dz.business.splash.ui.PrivacyPolicyDialog
import com.dz.business.splash.ui.PrivacyPolicyHoldDialog
import com.dz.business.splash.ui.SplashActivity
import com.dz.business.splash.utils.DebugModeUtil
import com.dz.business.splash.utils.InitUtil
import com.dz.business.track.events.DzTrackEvents
import com.dz.business.track.events.sensor.LaunchBookTE
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.foundation.base.module.LibModule
import app.util.Logger2
import app.prefs.AppPrefs
import app.route.bindRoute
import registry.ModuleServiceRegistry
import app.splash.SplashKV
import splash.privacy.PrivacyPolicyAgreement

/**
 * Splash模块初始化
 */
class SplashModule : LibModule() {

    /**
     * Binds each SplashMR route to the class it opens: the two privacy dialogs and SplashActivity.
     */
    private fun initRouter() {
        val route = SplashMR.get()

        route.privacyPolicy() bindRoute PrivacyPolicyDialog::class.java

        route.privacyPolicyHold() bindRoute PrivacyPolicyHoldDialog::class.java

        route.splash() bindRoute SplashActivity::class.java
    }

    /**
     * Logs every call, but only a true agree turns on debug mode; a refusal does nothing else.
     */
    override fun onAgreeProtocol(agree: Boolean) {
        Logger2.d("debugJson", "onAgreeProtocol agree= $agree")
        if (agree) {
            DebugModeUtil.initDebugMode()
        }
    }

    override fun onAppExit() {
        // 退出APP
    }

    override val priority: Int = 2

    override fun onCreate() {
        // Routes and services are registered before InitUtil.loadCachedConfig() and the other startup steps
        // run.
        initRouter()
        ModuleServiceRegistry.register(SplashService::class.java, SplashServiceImpl::class.java)
        ModuleServiceRegistry.register(IAgreePrivacyPolicy::class.java, PrivacyPolicyAgreement::class.java)
        ModuleServiceRegistry.register(ReadRecordCache::class.java, OldVersionDataProvider::class.java)

        InitUtil.loadCachedConfig()

        setOcpcListener()

        clearNotOnShelfBooks()

        initLaunchNum()
    }

    private fun initLaunchNum() {
        // Both conditions must hold. With launchNum 0 and agreePrivacyPolicy true, the counter
        // becomes 99. With launchNum 0 and the flag false, it stays 0. Any nonzero count is left
        // alone.
        if (AppPrefs.launchNum == 0 && SplashKV.agreePrivacyPolicy) {
            //老用户 新字段置为 大于1
            AppPrefs.launchNum = 99
        }
    }

    /**
     * 清理未上架书籍
     */
    private fun clearNotOnShelfBooks() {
        // Hands the DAO's deleteAllBooks call to TaskManager.ioTask rather than running it inline
        // in onCreate.
        TaskManager.ioTask {
            DaoProvider.getBookDao().deleteAllBooks()
        }
    }

    private fun setOcpcListener() {
        // Each callback except onResultReceived reads OCPCManager.getResult() and returns without
        // tracking when it is null; the action string labels which stage the event records.
        OCPCManager.setListener(object : OCPCManager.OcpcListener {
            override fun onCompensateStart() {
                val ocpcResult = OCPCManager.getResult() ?: return
                getLaunchBookEvent(ocpcResult)
                    .action("显示归因弹窗")
                    .track()
            }

            override fun onCompensateEnd() {
                val ocpcResult = OCPCManager.getResult() ?: return
                getLaunchBookEvent(ocpcResult)
                    .action("关闭归因弹窗")
                    .track()
            }

            override fun onResultCleared() {
                val ocpcResult = OCPCManager.getResult() ?: return
                getLaunchBookEvent(ocpcResult)
                    .action("拉起失败-书籍状态异常")
                    .track()
            }

            override fun onLaunchSuccess() {
                val ocpcResult = OCPCManager.getResult() ?: return
                getLaunchBookEvent(ocpcResult)
                    .action("成功拉起书")
                    .track()
                // Only a successful launch also sends a second event, ocpcOpenEvent, with missing
                // book or chapter ids sent as empty strings.
                DzTrackEvents.get().ocpcOpenEvent()
                    .withBookId(ocpcResult.bookInfo?.bookId ?: "")
                    .withChapterId(ocpcResult.chapterId ?: "")
                    .track()
            }

            override fun onCoinFromSession() {
                val ocpcResult = OCPCManager.getResult() ?: return
                getLaunchBookEvent(ocpcResult)
                    .action("拉起失败-服务异常")
                    .track()
            }

            // Uses the result passed in, so this event does not depend on getResult() being
            // non-null.
            override fun onResultReceived(ocpcResult: OCPCManager.OcpcResult) {
                getLaunchBookEvent(ocpcResult)
                    .action("获取到数据")
                    .track()
            }

            override fun onForegroundStart() {
                val ocpcResult = OCPCManager.getResult() ?: return
                getLaunchBookEvent(ocpcResult)
                    .action("不在首页转弹窗")
                    .track()
            }

            override fun onLaunchFailed() {
                val ocpcResult = OCPCManager.getResult() ?: return
                getLaunchBookEvent(ocpcResult)
                    .action("拉起失败-网络异常")
                    .track()
            }
        })
    }

    /**
     * Builds but does not send the event: callers chain action() and track(). Null strings become
     * empty, and chapterIndex is shifted by one, so index 0 is reported as 1 while a null index
     * stays null.
     */
    private fun getLaunchBookEvent(ocpcResult: OCPCManager.OcpcResult): LaunchBookTE {
        return DzTrackEvents.get().launchBookEvent()
            .launchType(ocpcResult.getTypeName())
            .oldMchid(AppPrefs.oldmchid)
            .originLink(OCPCManager.getDeeplink() ?: "")
            .onShelf(ocpcResult.onShelf)
            .times(ocpcResult.requestTimes)
            .duration(ocpcResult.requestDuration)
            .pullType(ocpcResult.pullType ?: "")
            .bookId(ocpcResult.bookInfo?.bookId ?: "")
            .chapterId(ocpcResult.chapterId ?: "")
            .chapterIndex(ocpcResult.chapterIndex?.plus(1))
    }
}
