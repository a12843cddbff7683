/*
 * A named analytics event whose params map becomes its JSON form, and which is sent through
 * Tracker.trackToSensor.
 */
package track

import com.dz.business.track.tracker.Tracker
import org.json.JSONObject

open class TrackEvent {
    var name: String? = null
    val params = HashMap<String, Any>()

    open fun toJson(): JSONObject = JSONObject(params)

    open fun track() {
        Tracker.trackToSensor(this)
    }
}
