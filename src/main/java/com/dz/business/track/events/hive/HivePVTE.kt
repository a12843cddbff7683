/*
 * Page-view event with tag 101 that sends its own ptype and the previous page's one as prev.
 * prevPType is shared by all instances and is overwritten inside toJson, so each serialization
 * becomes the prev of the next one.
 */
package com.dz.business.track.events.hive

import org.json.JSONObject

open class HivePVTE : HiveTE(), HiveSource<HivePVTE> {
    companion object {
        var prevPType: String = ""
    }

    private var pType: String = ""
    override val tag: Int
        get() = 101

    override fun toJson(): JSONObject {
        val prev = prevPType
        // If the same object is serialized twice, the second call reports its own pType as prev.
        prevPType = pType//save as prev type
        val map = baseParams()
        map["prev"] = prev
        map["ptype"] = pType
        return JSONObject(map)
    }

    fun setPType(pType: String): HivePVTE {
        this.pType = pType
        return this
    }
}
