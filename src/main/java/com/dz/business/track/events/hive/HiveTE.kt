/*
 * Base class for the Hive events. It builds a flat JSON record from fixed app and device fields, a
 * nested "map" holding the event's own params topped up with common device stats, and a nested
 * "pubmap" with account information. track hands the event to Tracker.trackToHive inside an IO
 * task, so sending happens off the caller's thread. Subclasses change tag and override toJson or
 * track, usually starting from baseParams.
 */
package com.dz.business.track.events.hive

import app.device.info.DeviceInfo2
import app.prefs.AppPrefs
import com.dz.business.track.tracker.Tracker
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.foundation.base.module.AppModule
import org.json.JSONObject
import track.TrackEvent

open class HiveTE : TrackEvent() {
    companion object {}

    override fun toJson(): JSONObject {
        val map = baseParams()
        // A null name is sent as an empty string.
        map["event"] = name ?: ""
        return JSONObject(map)
    }

    override fun track() {
        // track returns at once. The task keeps a reference to this event and sends it later on a
        // background IO task.
        TaskManager.ioTask {
            Tracker.trackToHive(this@HiveTE)
        }
    }

    /**
     * Values are read from DeviceInfo2 each time this is called and stored as strings. vip_type
     * holds one of two fixed labels, chosen by isVipUser.
     */
    open fun pubParams(): HashMap<String, String> {
        val pubParams = HashMap<String, String>()
        val hasBalance = DeviceInfo2.accountBalance // 账户余额
        pubParams["account_balance"] = hasBalance.toString()
        val couponCount = DeviceInfo2.couponCount // 代金券、卡
        pubParams["cash_coupon"] = couponCount.toString()
        val isVip = DeviceInfo2.isVipUser()
        pubParams["vip_type"] = if (isVip) "超级VIP" else "普通用户"
        return pubParams
    }

    /**
     * A non-null map is filled in place and returned, so the event's own params gain these keys.
     * ih, ise, ph, p and vip are set only when absent, so values a caller put there first win. The
     * last five keys are always overwritten. If any DeviceInfo2 call throws, filling stops at that
     * point and the partly filled map is returned.
     */
    fun addCommonParams(map: HashMap<String, Any>?): HashMap<String, Any> {
        val map = map ?: HashMap()
        try {
            if (!map.containsKey("ih")) map["ih"] = DeviceInfo2.getHoursSinceInstall().toString()
            if (!map.containsKey("ise")) map["ise"] = DeviceInfo2.getInstallSeconds().toString()
            if (!map.containsKey("ph")) map["ph"] = DeviceInfo2.getReadCount()
            if (!map.containsKey("p")) map["p"] = DeviceInfo2.getMaxSessionAge()
            if (!map.containsKey("vip")) map["vip"] = if (DeviceInfo2.isVipUser()) 1 else 0
            map["app_name"] = DeviceInfo2.appName
            map["current_apk_channel"] = DeviceInfo2.apkChannel
            map["first_install_time"] = DeviceInfo2.getInstallTime()
            map["last_update_time"] = DeviceInfo2.lastUpdateTime
            map["launch_from"] = DeviceInfo2.launchFrom
        } catch (ignore: Exception) {
        }
        return map
    }

    /**
     * Builds a new map on each call, reading device and account values fresh each time. "p" is set
     * both here and inside the nested map.
     */
    open fun baseParams(): HashMap<String, Any> {
        val map = HashMap<String, Any>()
        map["app"] = "4"
        map["ust"] = "2"
        map["chid"] = DeviceInfo2.getAppChannel()
        map["pkna"] = AppModule.packageName
        map["ptx"] = "2"
        map["sessionid"] = DeviceInfo2.sessionId
        map["ua"] = DeviceInfo2.getDeviceModelInfo()
        map["vn"] = AppModule.appVersionName
        map["map"] = addCommonParams(params)
        map["pubmap"] = pubParams()
        // Epoch seconds, for example 1234567 ms becomes 1234.
        map["ltime"] = (System.currentTimeMillis() / 1000).toLong()
        map["trackid"] = DeviceInfo2.trackId
        map["uid"] = DeviceInfo2.userId
        map["oaid"] = AppPrefs.oaid
        map["utdid"] = AppPrefs.utdid
        map["p"] = DeviceInfo2.getMaxSessionAge()
        map["sjms"] = 1
        map["tag"] = tag
        return map
    }

    /**
     * Defaults to 103. The subclasses here override it: 101 for page views, 102 for clicks and 105
     * for exposures.
     */
    open val tag: Int
        get() = 103
}
