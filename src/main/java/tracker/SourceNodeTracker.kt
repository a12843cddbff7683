/*
 * Hands each page its source node: a click records a node under the action it leads to, and the
 * opened route takes that node out again. Access to the map is synchronized, so record and take
 * may come from different threads.
 */
package tracker

import com.dz.business.track.trace.SourceNode

/**
 * Where the user came from: a click records the source node of the page it opens, under the
 * node's contentType (the route action it leads to), with the time of the click. The route of
 * that action takes the node once (getSourceNode) and carries it as its routeSource.
 */
object SourceNodeTracker {
    val instance: SourceNodeTracker
        get() = this

    /**
     * One node per contentType. A newer click for the same action replaces a node that has not
     * been taken yet.
     */
    private val nodes = HashMap<String, SourceNode>()

    /** The node recorded last, whatever its action. */
    @Volatile
    var lastSourceNode: SourceNode? = null
        private set

    @Synchronized
    fun record(node: SourceNode) {
        // Stamps the time on the node passed in, so the caller's object is changed too.
        node.triggerTime = System.currentTimeMillis()
        nodes[node.contentType] = node
        // Kept even after the node is taken from the map, so the last click stays readable.
        lastSourceNode = node
    }

    /**
     * This and the following names are all aliases of record.
     */
    fun track(node: SourceNode) = record(node)

    fun report(node: SourceNode) = record(node)

    fun reportNode(node: SourceNode) = record(node)

    fun recordSource(node: SourceNode) = record(node)

    fun setSourceNode(node: SourceNode) = record(node)

    fun saveSourceNode(node: SourceNode) = record(node)

    fun putSourceNode(node: SourceNode) = record(node)

    /** The node recorded for [action], removed so that it serves one route only. */
    @Synchronized
    fun getSourceNode(action: String?): SourceNode? = action?.let { nodes.remove(it) }
}
