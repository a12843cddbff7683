/*
 * Listener notified when playback starts and stops, usable as a route callback.
 */
package app.tts.callback

import com.dz.platform.common.router.RouteCallback

interface PlayerStateListener : RouteCallback {
  fun onStart()
  fun onStop()
}
