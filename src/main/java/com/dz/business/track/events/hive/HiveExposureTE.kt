/*
 * Reports a content item described by a SourceNode, either as shown (action "1") or as clicked
 * (action "2"). asExposure or asClick must run before track, because track returns without sending
 * when no node is set. Exposures are deduplicated by node tag across all instances through a
 * shared set, while clicks are always sent and are also recorded with SourceNodeTracker. toJson
 * puts the node's strategy fields into the nested params and its channel, column and content
 * fields at the top level.
 */
package com.dz.business.track.events.hive

import app.util.Logger2
import app.util.TimeUtils
import com.dz.business.track.trace.SourceNode
import tracker.SourceNodeTracker
import org.json.JSONObject
import track.withParam

class HiveExposureTE : HiveTE() {
    companion object {
        /**
         * Shared by every instance. It is emptied all at once when it grows too large, so a tag
         * seen before the clear can be reported again afterwards.
         */
        private val exposedTags: MutableSet<String> = LinkedHashSet()
    }

    private var sourceNode: SourceNode? = null
    private var action: String = ""

    //JSONObject toJson
    override fun toJson(): JSONObject {
        // These withParam calls must come before baseParams(), because baseParams copies params
        // into its nested "map" at that moment. If they ran later, the strategy fields would be
        // missing from the output.
        sourceNode?.apply {
            withParam("log_id", logId)
            withParam("strategy_id", strategyId)
            withParam("exp_id", expId)
            withParam("strategy_name", strategyName)
        }
        val map = baseParams()
        sourceNode?.let { node ->
            map["origin"] = node.origin
            map["action"] = action
            map["channel_id"] = node.channelId
            map["channel_pos"] = node.channelPos
            map["channel_name"] = node.channelName
            map["column_id"] = node.columnId
            map["column_pos"] = node.columnPos
            map["column_name"] = node.columnName
            map["content_id"] = node.contentId
            map["content_pos"] = node.contentPos
            map["content_name"] = node.contentName
            map["content_type"] = node.contentType
            // A trigger time of zero or less on the node is replaced by the current time.
            map["trigger_time"] = if (node.triggerTime > 0) node.triggerTime else
                TimeUtils.getCurrentTime()
        }
        return JSONObject(map)
    }

    override fun track() {
        val node = sourceNode ?: return

        if (action == "1") {
            // Each exposure tag is reported only once
            if (!exposedTags.contains(node.tag)) {
                exposedTags.add(node.tag)
                Logger2.debug("source曝光", sourceNode?.contentName ?: "")
                super.track()
            }
            // The size is checked after the add, so the set is emptied when it reaches 5001 tags.
            // The tag that pushed it over is forgotten too.
            if (exposedTags.size > 5000) {
                exposedTags.clear()
            }
        } else {
            super.track()
        }
    }

    override val tag: Int
        get() = 105

    /**
     * Only the click path records the node with SourceNodeTracker; asExposure does not.
     */
    fun asClick(sourceNode: SourceNode): HiveExposureTE {
        SourceNodeTracker.record(sourceNode)
        action = "2"
        this.sourceNode = sourceNode
        return this
    }

    fun asExposure(sourceNode: SourceNode): HiveExposureTE {
        action = "1"
        this.sourceNode = sourceNode
        return this
    }

}
