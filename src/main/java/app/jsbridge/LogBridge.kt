/*
 * Serves the "Log" namespace, turning a page's JSON payload into an analytics event.
 * "trackToSensor" forwards an event name and parameter object to Tracker, while "trackHivePv"
 * builds a page-view event from a pType and flattened extra parameters. Both complete the response
 * after tracking; any other action returns false.
 */
package app.jsbridge

import bridge.JsBridge
import bridge.JsInvokeRequest
import bridge.JsInvokeResponse
import com.dz.business.track.events.DzTrackEvents
import com.dz.business.track.tracker.Tracker
import org.json.JSONObject
import track.withParam

/**
 * 埋点桥接
 *
 */
class LogBridge : JsBridge {
    companion object

    override fun name(): String {
        return "Log"
    }

    override fun invoke(jsInvokeRequest: JsInvokeRequest, jsInvokeResponse: JsInvokeResponse): Boolean {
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

    private fun trackHivePv(req: JsInvokeRequest, resp: JsInvokeResponse) {
        val jsonObj = JSONObject(req.jsonParam)
        val pType = jsonObj.optString("pType")
        val extParam = jsonObj.optJSONObject("extParam")

        val track = DzTrackEvents.instance()
            .hivePvEvent()
            .setPType(pType)

        // Each key of extParam becomes a string param through optString, so nested values arrive
        // in string form, e.g. {"id":5} adds id="5"; a missing extParam adds nothing.
        extParam?.run {
            keys().run {
                while (hasNext()) {
                    val key = next()
                    val value = optString(key)
                    track.withParam(key, value)
                }
            }
        }

        track.track()
        resp.complete()
    }
    /**
     * JsBridge name Log doAction trackToSensor
     *
     */
    private fun trackToSensor(req: JsInvokeRequest, resp: JsInvokeResponse) {
        val jsonObj = JSONObject(req.jsonParam)
        // Missing keys give an empty event name and a null parameter object, and both are still
        // passed on.
        val name = jsonObj.optString("event")
        val value = jsonObj.optJSONObject("eventParam")
        Tracker.trackSensorEvent(name, value)
        resp.complete()
    }
}
