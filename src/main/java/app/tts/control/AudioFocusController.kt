/*
 * Ties the TTS controller to Android audio focus. State changes from the controller request or
 * release focus, and system focus changes pause, duck or resume playback. resumeOnFocus remembers
 * a pause caused by a transient loss, so that only that pause is undone when focus returns.
 */
package app.tts.control

import android.content.Context
import android.media.AudioManager
import com.dz.business.reader.audio.TtsController
import app.util.Logger2

/** 处理音频焦点 */
class AudioFocusController(player: TtsController) : TtsFeature(player), AudioManager.OnAudioFocusChangeListener {
  private val audioManager: AudioManager

  /** 失去焦点之前是否在播放 */
  private var resumeOnFocus = false

  init {
    audioManager = getApplication().getSystemService(Context.AUDIO_SERVICE) as AudioManager
  }

  override fun onStateChanged(newState: Int) {
    when (newState) {
      // State 3 requests focus; the grant result is not checked here.
      3 -> requestFocus()

      5,
      6,
      7,
        -> {
        abandonFocus()
        // Clearing the flag stops a later focus gain from resuming playback after these states.
        resumeOnFocus = false
      }

      else -> {}
    }
  }

  fun abandonFocus() {
    audioManager.abandonAudioFocus(this)
  }

  fun requestFocus(): Boolean {
    return audioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN) ==
        AudioManager.AUDIOFOCUS_REQUEST_GRANTED
  }

  override fun onAudioFocusChange(focusChange: Int) {
    when (focusChange) {
      AudioManager.AUDIOFOCUS_GAIN -> {
        Logger2.log("TTS", "重新获得焦点")

        // Resumes only a pause made by a transient loss; volume goes back to 1 even when nothing
        // resumes, undoing any earlier duck to 0.5.
        if (resumeOnFocus) {
          player.resumePlayback()
          resumeOnFocus = false
        }
        player.playerPresenter.setVolume(1f)
      }

      AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK -> {
        Logger2.log("TTS", "瞬间丢失焦点，如通知")
        player.playerPresenter.setVolume(0.5f)
      }

      AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> {
        Logger2.log("TTS", "短暂丢失焦点，如来电")
        if (player.getState() == 3) {
          player.pausePlayback(false)
          resumeOnFocus = true
        }
      }

      AudioManager.AUDIOFOCUS_LOSS -> {
        Logger2.log("TTS", "永久丢失焦点，如被其他播放器抢占")
        if (player.getState() == 3) {
          player.pausePlayback(true)
        }
      }
    }
  }
}
