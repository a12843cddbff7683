/*
 * Payload for a push upload with one nullable status, null by default.
 */
package app.splash

data class PushUploadData(
    var status: Int? = null
)
