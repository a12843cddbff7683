/*
 * Ad event: each setter writes one string under a fixed snake_case key through withParam.
 */
package com.dz.business.track.events.sensor

import track.TrackEvent
import track.withParam

/**
 * 广告
 */
class AdTE : TrackEvent() {
    companion object

    fun actionPage(actionPage: String) = withParam("action_page", actionPage)

    fun actionType(actionType: String) = withParam("action_type", actionType)

    fun adFrom(adFrom: String) = withParam("ad_from", adFrom)

    fun adid(adid: String) = withParam("adid", adid)

    fun adPlatform(adPlatform: String) = withParam("ad_platform", adPlatform)

    fun bookId(bookId: String) = withParam("book_id", bookId)

    /**
     * The argument is named errorTip but is reported as failure_reason.
     */
    fun failureReason(errorTip: String) = withParam("failure_reason", errorTip)

    fun eventType(eventType: String) = withParam("event_type", eventType)

    /**
     * The argument is named sceneType but is reported as show_site.
     */
    fun showSite(sceneType: String) = withParam("show_site", sceneType)

    fun taskId(taskId: String) = withParam("task_id", taskId)

}
