/*
 * Wraps the shared Sensors Analytics SDK instance behind one object. initSensors builds the
 * configuration and starts the SDK. Every other method then reaches that same instance through
 * SensorsDataAPI.sharedInstance(), so initSensors must run first. Callers can log in a user, track
 * named events with JSON properties, register a block of dynamic super properties, clear super
 * properties, delete stored events, exclude views from tracking and record view clicks.
 */
package com.dz.platform.uplog

import android.content.Context
import android.text.TextUtils
import android.view.View
import app.util.Logger2
import com.sensorsdata.analytics.android.sdk.SAConfigOptions
import com.sensorsdata.analytics.android.sdk.SensorsAnalyticsAutoTrackEventType
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.sensorsdata.analytics.android.sdk.SensorsDataDynamicSuperProperties
import org.json.JSONObject

object SensorsAnalytics {

    /**
     * 初始化神策
     */
    fun initSensors(context: Context) {
        val baseUrl = "https://sa.reader.example/sa?project=hwly"
        val sensorConfigOptions = SAConfigOptions(baseUrl).apply {
            // Only the four event types joined by bitwise or are tracked automatically, and SDK
            // logging follows Logger2's debug flag.
            setAutoTrackEventType(
                SensorsAnalyticsAutoTrackEventType.APP_START
                        or SensorsAnalyticsAutoTrackEventType.APP_END
                        or SensorsAnalyticsAutoTrackEventType.APP_CLICK
                        or SensorsAnalyticsAutoTrackEventType.APP_VIEW_SCREEN
            )
            enableLog(Logger2.logger.isDebug())
            enableTrackPageLeave(true, true)
        }
        //  启动神策SDK
        SensorsDataAPI.startWithConfigOptions(context, sensorConfigOptions)
    }


    /**
     * 登录用户
     */
    fun loginUser(id: String) {
        // An empty id returns early, so the SDK is never asked to log in with a blank id.
        if (TextUtils.isEmpty(id)) {
            return
        }
        SensorsDataAPI.sharedInstance().login(id)
    }

    /**
     * 上报事件
     */
    fun trackEvent(eventName: String, jsonLog: JSONObject) {
        Logger2.logger.log("sensorLog", "eventName:$eventName jsonLog=$jsonLog")
        SensorsDataAPI.sharedInstance().track(eventName, jsonLog)
    }

    /**
     * 清除SuperProperties
     */
    fun clearSuperProperties2() {
        SensorsDataAPI.sharedInstance().clearSuperProperties()
    }

    /**
     * 注册动态属性
     */
    fun registerDynamicProperties(block: () -> JSONObject) {
        // A failure while registering is printed and swallowed, so callers never see it.
        try {
            SensorsDataAPI.sharedInstance()
                .registerDynamicSuperProperties(SuperPropertyProvider(block))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    fun deleteAllEvents() {
        SensorsDataAPI.sharedInstance().deleteAll()
    }

    fun ignoreView2(view: View) {
        SensorsDataAPI.sharedInstance().ignoreView(view)
    }

    fun trackAppClick(view: View, jsonObject: JSONObject?) {
        SensorsDataAPI.sharedInstance().trackViewAppClick(view, jsonObject)
    }

    /**
     * Adapts the lambda to the SDK's callback interface; block runs each time the SDK asks for
     * dynamic super properties.
     */
    private class SuperPropertyProvider(val block: () -> JSONObject) :
        SensorsDataDynamicSuperProperties {
        override fun getDynamicSuperProperties() = block()
    }
}
