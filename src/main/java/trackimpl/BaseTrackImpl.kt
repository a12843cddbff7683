/*
 * Keeps the current and previous page ids. Each page view is sent to Hive. Each event is sent to
 * Sensors with both ids attached. Setting the user logs the user id in to the tracker.
 */
package trackimpl

import com.dz.business.base.api.BBaseTrack
import com.dz.business.base.data.bean.UserInfo
import com.dz.business.track.events.DzTrackEvents
import com.dz.business.track.tracker.Tracker
import org.json.JSONObject

/**
 * The tracking service the track module registers for BBaseTrack: page views go to Hive, events
 * and the signed-in user to Sensors.
 */
class BaseTrackImpl : BBaseTrack {
    /**
     * Both ids start empty until trackPage runs.
     */
    private var pageId = ""
    private var sourceId = ""

    override fun trackPage(pageId: String) {
        // The page left becomes the source of the one opened.
        sourceId = this.pageId
        this.pageId = pageId
        // Sent after both fields update. After trackPage("a") and then trackPage("b"), pageId is
        // "b" and sourceId is "a".
        DzTrackEvents.get().hivePvEvent().setPType(pageId).track()
    }

    override fun getPageId(): String = pageId

    override fun getSourceId(): String = sourceId

    override fun trackEvent(eventId: String) {
        // An event sent before any trackPage carries both ids empty.
        Tracker.trackToSensor(eventId, JSONObject().put("page_id", pageId).put("source_id", sourceId))
    }

    override fun setUserInfo(userInfo: UserInfo) {
        // Only the user id reaches the tracker.
        Tracker.login(userInfo.userId.toString())
    }
}
