/*
 * Shuts the app down in a fixed order: modules are notified, ActivityStackManager.finishAll runs,
 * and then a task delayed 200 ms ends the process with status 0.
 */
package com.dz.business.base.utils

import com.dz.foundation.base.manager.task.TaskManager
import com.dz.foundation.base.module.ModuleManager
import kotlin.system.exitProcess
import app.util.ActivityStackManager

/**
 * 应用退出工具类
 */
class AppExitUtil {
    companion object {

        /**
         * 退出应用：通知模块退出并关闭页面，200ms后结束进程
         */
        fun exit() {
            ModuleManager.onAppExit()
            ActivityStackManager.finishAll()
            TaskManager.delayTask(200) {
                exitProcess(0)
            }
        }
    }
}
