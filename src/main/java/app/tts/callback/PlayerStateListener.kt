package app.tts.callback

import base.BaseCallback

/**
 * Has two methods, so it cannot be a fun interface; implement it with an object.
 */
interface PlayerStateListener : BaseCallback {
  fun onStart()
  fun onStop()
}
