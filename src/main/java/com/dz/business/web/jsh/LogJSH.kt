/*
 * Forwards analytics calls of type "Log" from web pages. trackToSensor passes an event name and a
 * parameter object to Tracker, and trackHivePv builds a page-view event and copies extra fields
 * onto it. Both parse the request's JSON parameter, send the event, and then report success.
 */
package com.dz.business.web.jsh

import com.dz.business.track.events.DzTrackEvents
import com.dz.business.track.tracker.Tracker
import jsbridge.JsHandler
import jsbridge.JsInvokeRequest
import jsbridge.JsInvokeResponse
import org.json.JSONObject
import track.withParam

/**
 * @description 日志方法扩展
 */
class LogJSH : JsHandler {

    companion object {
        private const val HANDLER_TYPE = "Log"
    }


    override fun handle(
        jsInvokeRequest: JsInvokeRequest, jsInvokeResponse: JsInvokeResponse
    ): Boolean {
        return when (jsInvokeRequest.action) {
            "trackToSensor" -> {
                trackToSensor(jsInvokeRequest, jsInvokeResponse)
                true
            }

            "trackHivePv" -> {
                trackHivePv(jsInvokeRequest, jsInvokeResponse)
                true
            }

            else -> false
        }
    }

    override fun getHandlerType(): String {
        return HANDLER_TYPE
    }

    /**
     * 神策埋点
     */
    fun trackToSensor(
        jsInvokeRequest: JsInvokeRequest, jsInvokeResponse: JsInvokeResponse
    ) {
        val json = jsInvokeRequest.jsonParam
        // The JSONObject constructor throws on text that is not a JSON object; a missing
        // eventParam is replaced by an empty object.
        val jsonObject = JSONObject(json)
        val event = jsonObject.optString("event")
        val eventParam = jsonObject.optJSONObject("eventParam")
        Tracker
            .trackToSensor(event, eventParam ?: JSONObject())
        jsInvokeResponse.success()
    }

    /**
     * hive埋点
     */
    fun trackHivePv(
        jsInvokeRequest: JsInvokeRequest, jsInvokeResponse: JsInvokeResponse
    ) {
        val json = jsInvokeRequest.jsonParam
        val jsonObject = JSONObject(json)
        val pType = jsonObject.optString("pType")
        val extParam = jsonObject.optJSONObject("extParam")
        val hivePvTrack = DzTrackEvents.get().hivePvEvent().setPType(pType)
        extParam?.let {
            val iterator = it.keys()
            while (iterator.hasNext()) {
                val key = iterator.next()
                // Every value is sent as text, so {"page":2} adds page with the value "2".
                val value = extParam.optString(key)
                hivePvTrack.withParam(key, value)
            }
        }
        // The event is sent even when extParam is absent, with only its pType set.
        hivePvTrack.track()
        jsInvokeResponse.success()
    }

}
