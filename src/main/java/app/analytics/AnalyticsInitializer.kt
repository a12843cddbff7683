/*
 * Starts logging first and then the Sensors tracker.
 */
package app.analytics

import android.content.ContextWrapper
import app.util.ActivityStackManager
import com.dz.foundation.base.module.AppModule

/**
 * 公共的初始化方法
 */
object AnalyticsInitializer {

    /**
     * 初始化页面统计相关
     */
    fun init(){
        LogInitializer.init()
        // The top activity is preferred as the context, and with none on the stack the application
        // is used.
        val activity: ContextWrapper? = ActivityStackManager.getTopActivity()
        val context = activity?:AppModule.application
        SensorsTracker.init(context)
    }

}
