/*
 * Holds shared app-level actions: switching the main screen to the bookshelf tab, clearing local
 * data and related services, and exiting. logout ties these together. It runs clearAppCache on the
 * IO dispatcher inside a GlobalScope coroutine, waits 200 ms, and calls exitApp only after that
 * block returns, so exit always follows the cleanup.
 */
package com.dz.business.bridge.util

import android.app.Activity
import app.kv.KvDataSource
import app.service.ReaderService
import app.share.ShareDialogService
import app.shortcut.ShortcutHelper
import app.sync.DaoProvider
import com.dz.business.base.main.MainMR
import com.dz.business.base.utils.AppExitUtil
import com.dz.business.track.tracker.Tracker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object AppManager {

    /**
     * 切换bookshelf tab
     * */
    fun openShelfTab() {
        // Builds the main-screen route intent, marks the "shelf" tab as selected, then starts it.
        val intent = MainMR.get().main()
        intent.selectedTab = "shelf"
        intent.start()
    }

    /**
     * 清理应用通用数据逻辑
     */
    suspend fun clearAppCache(activity: Activity) {
        //清理数据库
        DaoProvider.clearDatabase()
        KvDataSource.clear()
        ShareDialogService.HOLDER.service?.launchShare(activity)
        //关闭播放器
        ReaderService.getInstance()?.playAudio()
        Tracker.initSensorTracking()
        //清除快捷方式
        ShortcutHelper.removeShortcuts(activity)
    }

    /**
     * 退出应用
     */
    fun exitApp(){
        AppExitUtil.exit()
    }

    /**
     * 提供公用部分的退出登录逻辑
     */
    fun logout(activity: Activity) {
        // GlobalScope ties the work to no caller lifecycle, so cleanup and exit keep running after
        // the calling screen goes away.
        GlobalScope.launch {
            withContext(Dispatchers.IO) {
                //公共退出
                clearAppCache(activity)
                // The 200 ms pause also runs on the IO dispatcher, before control leaves
                // withContext.
                delay(200)
            }
            // Reached only after the withContext block has completed, so exit comes after the
            // cleanup and the delay.
            exitApp()
        }
    }
}
