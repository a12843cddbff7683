/*
 * Lets an event take its reporting source from an origin key: bindSource parses the key into a
 * SourceNode and, when parsing succeeds, applyNode copies that node's origin, channel, column,
 * content, experiment, strategy and trigger fields onto the event as parameters. withPageValue is
 * the same call under a page-source name. Each method returns or works on the implementer cast to
 * T, so implementers must themselves be a T. ghType decides the gh_type value and can be
 * overridden.
 */
package com.dz.business.track.events.hive

import com.dz.business.track.trace.SourceNode
import track.withParam

interface HiveSource<T : HiveTE> {

    fun bindSource(originKey: String?): T {
        // When parsing yields null, no parameter is written, but the event is still returned.
        val node = SourceNode.parse(originKey)
        if (node != null) {
            this.applyNode(node)
        }
        // Unchecked cast: it assumes the implementing class is the T it declares.
        return this as T
    }

    /** The page's source (its route source) reported with the event, as bindSource. */
    fun withPageValue(pageSource: String?): T = bindSource(pageSource)

    /**
     *  上报通用渠道参数
     */
    fun applyNode(node: SourceNode?) {
        (this as T).apply {
            // A null node leaves the event untouched.
            if (node != null) {
                withParam("origin", node.origin)
                withParam("origin_name", node.originName)

                withParam("channel_id", node.channelId)
                withParam("channel_pos", node.channelPos)
                withParam("channel_name", node.channelName)

                withParam("column_id", node.columnId)
                withParam("column_pos", node.columnPos)
                withParam("column_name", node.columnName)

                withParam("content_id", node.contentId)
                withParam("content_pos", node.contentPos)
                withParam("content_name", node.contentName)
                withParam("content_type", node.contentType)
                withParam("log_id", node.logId)
                withParam("exp_id", node.expId)
                withParam("strategy_id", node.strategyId)
                withParam("strategy_name", node.strategyName)
                withParam("trigger_time", node.triggerTime)

                // gh_type is the only derived field; by default it repeats origin, so overriding
                // ghType changes this one value alone.
                withParam("gh_type", ghType(node.origin))
            }
        }
    }

    fun ghType(origin: String?): String? = origin
}
