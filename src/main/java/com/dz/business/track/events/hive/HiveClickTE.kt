/*
 * Click event with tag 102. Its JSON adds module, zone and adid to the shared base parameters, and
 * each of these is sent as an empty string unless its setter ran. The setters return the same
 * object, so they can be chained before track.
 */
package com.dz.business.track.events.hive

import org.json.JSONObject

class HiveClickTE : HiveTE(){
    companion object {}

    private var module = ""
    private var zone = ""
    private var adId = ""
    override val tag: Int
        get() = 102

    override fun toJson(): JSONObject {
        val map = baseParams()
        map["module"] = module
        map["zone"] = zone
        map["adid"] = adId
        return JSONObject(map)
    }

    fun setAdId(adid: String): HiveClickTE {
        adId = adid
        return this
    }

    fun setModule(module: String): HiveClickTE {
        this.module = module
        return this
    }

    fun setZone(zone: String): HiveClickTE {
        this.zone = zone
        return this
    }
}
