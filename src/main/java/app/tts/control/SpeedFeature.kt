/*
 * Keeps the TTS speech rate within 0.5 to 2 in steps of 0.25, persisting it, applying it to the
 * engine and broadcasting it. A step that would leave that range only shows a toast.
 */
package app.tts.control

import com.dz.business.reader.R
import com.dz.business.reader.audio.TtsController
import reader.ReaderKV
import services.AppServices
import toast.ToastUtil
import tts.xo.base.TtsManager

class SpeedFeature(player: TtsController) : TtsFeature(player) {
  /** 调速步进 */
  private val speedStep = 0.25f
  private val maxSpeed = 2f
  private val minSpeed = 0.5f

  /** 语速 */
  var speed: Float = ReaderKV.ttsSpeed
    private set

  fun updateSpeed(newSpeed: Float) {
    speed = newSpeed
    ReaderKV.ttsSpeed = speed
    TtsManager.setSpeed(getApplication(), speed)
    AppServices.getInstance().progressPresenter().post(speed)
    // 恢复(播放)
    if (player.getState() == 4) {
      player.resumePlayback()
    }
  }

  fun increaseSpeed() {
    // At 2.0, the step gives 2.25, which exceeds the maximum, so the toast shows and the speed
    // stays at 2.0; from 1.75 the step to 2.0 is allowed.
    if (speed + speedStep > maxSpeed) {
      ToastUtil.show(R.string.reader_tts_already_fastest)
      return
    }
    updateSpeed(speed + speedStep)
  }

  fun decreaseSpeed() {
    if (speed - speedStep < minSpeed) {
      ToastUtil.show(R.string.reader_tts_already_slowest)
      return
    }
    updateSpeed(speed - speedStep)
  }
}
