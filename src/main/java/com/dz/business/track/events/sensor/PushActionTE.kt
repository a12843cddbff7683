/*
 * Push event: each setter writes one string argument under a fixed key through withParam.
 */
package com.dz.business.track.events.sensor

import track.TrackEvent
import track.withParam

/**
 * 推送操作
 */
class PushActionTE : TrackEvent() {

    companion object

    fun action(action: String) = withParam("action", action)

    fun jobId(jobId: String) = withParam("job_id", jobId)
    fun jumpType(jumpType: String) = withParam("jump_type", jumpType)
    fun pushContent(pushContent: String) = withParam("push_content", pushContent)
    fun pushId(pushId: String) = withParam("push_id", pushId)
    fun pushTitle(pushTitle: String) = withParam("push_title", pushTitle)
    fun pushType(pushType: String) = withParam("push_type", pushType)

}
