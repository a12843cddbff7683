/*
 * Sleep timer that counts down for a chosen number of minutes, posts a mm:ss label every second
 * and stops playback when it runs out. Starting again cancels the previous countdown; stopping
 * resets the minutes and the label.
 */
package app.tts.control

import android.os.CountDownTimer
import com.dz.business.reader.audio.TtsController
import services.AppServices
import app.util.Logger2

/** 定时休眠 */
class SleepTimerFeature(player: TtsController) : TtsFeature(player) {
  private var timer: CountDownTimer? = null
  var minutes: Int = 0
    private set

  override fun onReset() {
    super.onReset()
    stopTimer(false)
  }

  fun stopTimer(saveMode: Boolean) {
    timer?.cancel()
    minutes = 0
    AppServices.getInstance().run {
      countdownText.post("定时")
      // Both modes reset minutes and the label; only saveMode false posts ttsTimerFinish 1.
      if (!saveMode) {
        ttsTimerFinish().post(1)
      }
    }
  }

  fun startTimer(minutes: Int) {
    this.minutes = minutes
    timer?.cancel()
    timer = object : CountDownTimer(minutes * 60 * 1000L, 1000) {
      override fun onTick(millisUntilFinished: Long) {
        // Minutes are taken modulo 90 and seconds modulo 60: 3930000 ms left gives 65 and 30,
        // shown as 65:30.
        val min = (millisUntilFinished / (1000 * 60)) % 90
        val sec = (millisUntilFinished / 1000) % 60
        val text = String.format("%02d:%02d", min, sec)
        AppServices.getInstance().countdownText.post(text)
      }

      override fun onFinish() {
        Logger2.log("TTS", "倒计时结束，退出播放模式")
        player.stopPlayback()
      }
    }.also { it.start() }
  }
}
