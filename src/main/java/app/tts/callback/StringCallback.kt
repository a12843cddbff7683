package app.tts.callback

import base.BaseCallback

/**
 * Single abstract method, so callers can pass a Kotlin lambda.
 */
fun interface StringCallback : BaseCallback {
  fun onResult(content: String)
}
