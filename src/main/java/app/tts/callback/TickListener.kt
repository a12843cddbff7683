/*
 * Single-method route callback invoked on each tick, with no arguments.
 */
package app.tts.callback

import com.dz.platform.common.router.RouteCallback

fun interface TickListener : RouteCallback {
  fun onTick()
}
