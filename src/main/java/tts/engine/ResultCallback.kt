/*
 * A success-or-error callback; on success, info may be null.
 */
package tts.engine

/** What a speech engine reports back: the result's info, or the error it failed with. */
interface ResultCallback {
    fun onSuccess(info: String?)
    fun onError(e: Exception)
}
