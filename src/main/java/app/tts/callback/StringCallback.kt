/*
 * Single-method route callback that hands back one string result.
 */
package app.tts.callback

import com.dz.platform.common.router.RouteCallback

fun interface StringCallback : RouteCallback {
  fun onResult(content: String)
}
