/*
 * Base class for tracking events that record where content was reached from. putSourceFields
 * copies each field of a SourceNode into the event as a snake_case parameter, so every subclass
 * sends the same keys for origin, channel, column, content, experiment and strategy data.
 */
package com.dz.business.track.events.sensor

import com.dz.business.track.trace.SourceNode
import track.TrackEvent
import track.withParam

abstract class SourceTE : TrackEvent() {

    fun putSourceFields(node: SourceNode?) {
        // A null node adds no parameters and leaves the event unchanged.
        node ?: return
        withParam("origin", node.origin)
        withParam("origin_name",node.originName)
        withParam("channel_id",node.channelId)
        withParam("channel_pos",node.channelPos)
        withParam("channel_name",node.channelName)
        withParam("column_id",node.columnId)
        withParam("column_pos",node.columnPos)
        withParam("column_name",node.columnName)
        withParam("content_id",node.contentId)
        withParam("content_pos",node.contentPos)
        withParam("content_name",node.contentName)
        withParam("content_type",node.contentType)
        withParam("log_id",node.logId)
        withParam("exp_id",node.expId)
        withParam("strategy_id",node.strategyId)
        withParam("strategy_name",node.strategyName)
        withParam("trigger_time",node.triggerTime)
    }
}
