/*
 * Base for controller add-ons: subclasses get the player and application, and state 7 triggers
 * onReset unless an override skips super.
 */
package app.tts.control

import android.app.Application
import com.dz.business.reader.audio.TtsController

/** 功能扩展 */
abstract class TtsFeature(val player: TtsController) {

  fun getApplication(): Application = player.application

  open fun onStateChanged(newState: Int) {
    // 状态 7 时重置
    if (newState == 7) {
      onReset()
    }
  }

  open fun onReset() {}
}
