/*
 * Turns feed ad callbacks into tracking events. A successful load or a load error builds one event
 * through logAdEvent, while render success and render failure only write a debug log. Both tracked
 * paths send eventType "0" and differ only in actionType and failureReason. The channel and scene
 * fields come from resolveChannel and resolveScene, which map the load parameter to fixed labels
 * or to an empty string.
 */
package ad.feedlog

import adapi.AdCallback
import adapi.AdEvent
import adapi.AdRequestInfo
import app.util.Logger2
import com.dz.business.track.events.DzTrackEvents
import com.dz.platform.ad.base.api.feed.FeedAdLoadParam

class FeedAdLogInterceptor : AdCallback {
    override fun onAdRenderSuccess(adEvent: AdEvent?) {
        Logger2.d("king_log_adListener", "FeedAdLogInterceptor onAdRenderSuccess")
    }

    override fun onAdRenderFail(adEvent: AdEvent?) {
        Logger2.d("king_log_adListener", "FeedAdLogInterceptor onAdRenderFail")
    }

    override fun onAdLoaded(eventList: List<AdEvent>?) {
        Logger2.d("king_log_adListener", "FeedAdLogInterceptor onAdLoaded")
        // Only the first event of the list is tracked, and its param and requestInfo fill the
        // event; a null or empty list sends nothing.
        eventList?.firstOrNull()?.let { event ->
            logAdEvent(
                eventType = "0",
                actionType = "success",
                failureReason = "",
                param = event.param,
                requestInfo = event.requestInfo
            )
        }
    }

    override fun onError(param: FeedAdLoadParam?, errCode: String?, errMsg: String?) {
        Logger2.d("king_log_adListener", "FeedAdLogInterceptor onError")
        // No request info exists on error, so platform and taskId go out empty. Null codes give
        // the reason "null _ null".
        logAdEvent(
            eventType = "0",
            actionType = "failure",
            failureReason = "$errCode _ $errMsg",
            param = param,
            requestInfo = null
        )
    }

    fun logAdEvent(
        eventType: String,
        actionType: String,
        failureReason: String,
        param: FeedAdLoadParam?,
        requestInfo: AdRequestInfo?
    ) {
        // Each nullable field falls back to an empty string, so a null param still sends an event.
        DzTrackEvents.voiceErrorEvent().adEvent()
            .eventType(eventType)
            .adFrom(resolveChannel(param))
            .showSite(resolveScene(param))
            .actionType(actionType)
            .failureReason(failureReason)
            .actionPage(param?.actionPage.orEmpty())
            .adPlatform(requestInfo?.platform.orEmpty())
            .adid(param?.adIdItem?.id.orEmpty())
            .bookId(param?.bookId.orEmpty())
            .taskId(requestInfo?.id.orEmpty())
            .track()
    }

    /**
     * Only the type_fenvezo platform maps to a channel. Any other or null value gives an empty
     * string.
     */
    fun resolveChannel(param: FeedAdLoadParam?): String =
        if (param?.adIdItem?.adPlatform == "type_fenvezo") "zhuoyi" else ""

    /**
     * A null or unlisted sceneType gives an empty scene.
     */
    fun resolveScene(param: FeedAdLoadParam?): String = when (param?.sceneType) {
        "reader_insert_page" -> "chaye"
        "reader_bottom" -> "ditong"
        "reader_notice" -> "gonggao"
        else -> ""
    }
}
