/*
 * Single-method interface, so callers may pass a lambda taking count and hasMore.
 */
package exposure

/** Told by a list's down-refresh handler when the refreshed cells are in: how many, and whether more can load. */
fun interface DownRefreshNotify {
    fun finish(count: Int, hasMore: Boolean)
}
