package app.tts.callback

import base.BaseCallback

/**
 * Single abstract method, so a listener can be written as a lambda.
 */
fun interface TickListener : BaseCallback {
  fun onTick()
}
