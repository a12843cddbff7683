/*
 * Callback interface with a single failure notification that takes no arguments.
 */
package listener

/** Told when one of a slot's ad configs gave no ad, so the slot tries the next. */
interface FeedLoadFailListener {
    fun onAdFailed()
}
