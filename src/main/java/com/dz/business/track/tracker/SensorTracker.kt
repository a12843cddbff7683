/*
 * Wraps the SensorsTracker analytics API in static calls used by Tracker and ElementClickUtils.
 * init runs setFlushNetworkPolicy2 and then clearAllData. setPubProperties registers a provider
 * that rebuilds the shared property object from DeviceInfo2 and ConfigManager. Events arrive
 * either as a TrackEvent converted with toJson, or as an event name with a ready JSONObject.
 */
package com.dz.business.track.tracker

import android.view.View
import app.analytics.SensorsTracker
import app.device.info.DeviceInfo2
import com.dz.business.base.utils.ConfigManager
import com.google.gson.Gson
import org.json.JSONObject
import track.TrackEvent

/**
 * 神策SDK
 */
class SensorTracker {
    companion object {

        fun login(userId: String) {
            SensorsTracker.login2(userId)
        }

        /**
         * Order matters as written: the flush policy is set before clearAllData runs.
         */
        fun init() {
            /**
             * 初始化
             */
            initSensorsSdk()

            //开启全埋点
            startTracking()
        }

        fun initSensorsSdk() {
            SensorsTracker.setFlushNetworkPolicy2()
        }

        /**
         * 全埋点开始
         */
        fun startTracking() {
            SensorsTracker.clearAllData()
        }

        fun trackViewEvent(
            view: View,
            newPropertiesMap: Map<String, Any>?
        ) {
            // The map is turned into a JSON string by Gson and parsed back into a JSONObject; a
            // null map sends null properties.
            SensorsTracker.trackViewClick(
                view,
                newPropertiesMap?.let { JSONObject(Gson().toJson(it)) }
            )
        }

        /**
         * 设置公共属性
         */
        fun setPubProperties() { // 设置动态公共属性
            // The lambda is stored rather than run here, so each time it is invoked it builds a
            // new object from the values current at that moment.
            SensorsTracker.registerDynamicProperties { buildPublicProperties() }
        }

        private fun buildPublicProperties(): JSONObject = JSONObject()
            .also {
                it.put("parameter", DeviceInfo2.getMaxSessionAge())
                it.put("session1", DeviceInfo2.getDeviceId())
                it.put("session2", DeviceInfo2.sessionId)
                it.put("install_time", DeviceInfo2.getInstallTime())
                it.put("nchid", DeviceInfo2.getAdvertisingId())
                it.put("chid", DeviceInfo2.getAppChannel())
                it.put("mchid", DeviceInfo2.getDeviceToken())
                it.put("launch", DeviceInfo2.userId)
                it.put("is_login", ConfigManager.hasLoginToken())
                it.put("is_svip", DeviceInfo2.isVipUser())
                it.put("launch_num", DeviceInfo2.getUserLevel())
                it.put("sex", DeviceInfo2.getReadCount())
            }

        fun track(trackEvent: TrackEvent) {
            // An event whose name is null is dropped without being sent.
            trackEvent.name?.apply {
                SensorsTracker.track2(this, trackEvent.toJson())
            }
        }

        fun sendEvent(eventName: String, jsonObj: JSONObject) {
            SensorsTracker.track2(eventName, jsonObj)
        }

        /**
         * 忽略控件上报
         */
        fun ignoreView(view: View) {
            SensorsTracker.ignoreView2(view)
        }
    }
}
