/*
 * Implements ActivityTracker for other modules. It finds MainActivity in ActivityStackManager by
 * class name and forwards the report calls to network requests sent with doRequest, with no result
 * handled here.
 */
package com.dz.business.main

import api.ApiService
import api.AppApiFactory
import app.core.ActivityTracker
import com.dz.business.main.ui.MainActivity
import app.util.ActivityStackManager

/**
 * 主模块对外提供的桥接实现
 */
class MainActivityBridge : ActivityTracker {

    override fun mainActivityName() = MainActivity::class.java.name

    override fun hasMainActivity(): Boolean {
        return ActivityStackManager.get(MainActivity::class.java.name) != null
    }

    /**
     * Returns the tab name only when the stored entry is a MainActivity, and an empty string
     * otherwise.
     */
    override fun currentTabName(): String {
        val mainActivity = ActivityStackManager.get(MainActivity::class.java.name)
        if (mainActivity != null && mainActivity is MainActivity) {
            return mainActivity.getCurrentTabName()
        }
        return ""
    }

    override fun reportOnlineDuration(bookId: String?, chapterId: String?, onlineDuration: Int) {
        AppApiFactory.instance().durationRequest().recordDuration(bookId, chapterId, onlineDuration).doRequest()
    }

    override fun reportActivity(operateId: String?, activityId: String?, type: Int) {
        ApiService.create().getOperate().withOperateParams(operateId, activityId, type).doRequest()
    }
}
