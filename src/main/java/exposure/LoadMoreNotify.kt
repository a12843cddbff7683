/*
 * Single-method interface, so callers may pass a lambda taking count and hasMore.
 */
package exposure

/** Told by a list's load-more handler when the next cells are in: how many, and whether more can load. */
fun interface LoadMoreNotify {
    fun finish(count: Int, hasMore: Boolean)
}
