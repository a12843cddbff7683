/*
 * Gates event delivery behind one isEnabled switch and forwards events to SensorTracker or the
 * Hive logger on an IO task. start must run first: it sets the flag, initialises
 * AnalyticsInitializer, logs in with the region value and registers the shared properties.
 */
package com.dz.business.track.tracker

import app.analytics.AnalyticsInitializer
import app.device.info.DeviceInfo2
import com.dz.business.track.events.hive.HiveTE
import com.dz.foundation.base.manager.task.TaskManager
import hive.HiveLogger
import org.json.JSONObject
import track.TrackEvent

object Tracker {
    /**
     * Stays false until start; while false, trackToHive and the TrackEvent overload of
     * trackToSensor return at once.
     */
    var isEnabled = false

    fun login(userId: String) {
        SensorTracker.login(userId)
    }

    /**
     * 神策
     */
    fun initSensorTracking() {
        SensorTracker.init()
    }


    /**
     * 开始服务
     */
    fun start() {
        isEnabled = true
        AnalyticsInitializer.init()

        login(DeviceInfo2.getRegion())
        setPublicProperties()
    }

    /**
     * 设置公共属性
     */
    fun setPublicProperties() {
        SensorTracker.setPubProperties()
    }

    /**
     * hive
     */
    fun trackToHive(trackEvent: TrackEvent) {
        if (!isEnabled)
            return
        // Only HiveTE events reach the Hive logger, written with the event's tag; others are
        // ignored.
        if (trackEvent is HiveTE) {
            TaskManager.ioTask {
                HiveLogger.getInstance()
                    .log(trackEvent.toJson().toString(), trackEvent.tag)
            }
        }
    }

    /**
     * 打点,直接使用TrackEvent
     */
    fun trackToSensor(trackEvent: TrackEvent) {
        if (!isEnabled)
            return
        TaskManager.ioTask {
            SensorTracker.track(trackEvent)
        }
    }

    /**
     * 打点,直接使用eventName&eventJsonObject
     */
    fun trackToSensor(eventName: String, jsonObj: JSONObject) {
        // This overload does not read isEnabled, so it sends even before start.
        TaskManager.ioTask {
            SensorTracker.sendEvent(eventName, jsonObj)
        }
    }

}
