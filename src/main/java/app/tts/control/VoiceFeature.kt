/*
 * Tracks the selected TTS voice. It picks a default from the loaded voice list, accepts user
 * selections, and posts each change of current voice to the app-wide voiceChanged event. A reset
 * clears the current voice, so the next refreshPlayback picks the default again.
 */
package app.tts.control

import com.dz.business.base.reader.data.VoiceInfo
import com.dz.business.reader.audio.TtsController
import com.dz.business.reader.data.VoiceListConf
import reader.ReaderKV
import services.AppServices
import app.util.Logger2

/** 音色库 */
class VoiceFeature(player: TtsController) : TtsFeature(player) {
  var voiceList: VoiceListConf? = null
  var currentVoice: VoiceInfo? = null
    private set

  override fun onReset() {
    currentVoice = null
  }

  /** 刷新当前播放信息 */
  fun refreshPlayback() {
    player.loaderPresenter.setLoadTask(2)
    if (currentVoice == null) chooseDefaultVoice()
    player.playerPresenter.applyStartPosition(2)
  }

  /** 选择音色 */
  fun selectVoice(voice: VoiceInfo) {
    // Reselecting the current voice does nothing; in any state except 5, playback restarts with
    // start position 3.
    if (currentVoice != null && currentVoice?.id == voice.id) return

    Logger2.log("TTS", "音色发生变更，新音色：${voice.title}")
    updateCurrentVoice(voice)

    if (player.getState() != 5) {
      player.playerPresenter.applyStartPosition(3)
    }
  }

  fun updateCurrentVoice(voice: VoiceInfo) {
    // Voices with a null id are ignored, and the same id is never posted twice in a row.
    if (voice.id == null || currentVoice?.id == voice.id) return

    currentVoice = voice
    AppServices.getInstance().voiceChanged.post(voice)
  }

  /** 选择默认音色 */
  fun chooseDefaultVoice() {
    // 上次选择的音色优先，其次第一个音色
    val savedVoiceId = ReaderKV.ttsVoiceId
    var selected = if (savedVoiceId.isNotEmpty()) {
      // voiceList and its voiceInfoList must be loaded before this is called, or the !! throws.
      voiceList!!.voiceInfoList!!.find { it?.id == savedVoiceId }
    } else null

    if (selected == null) {
      val voices = voiceList!!.voiceInfoList!!
      if (voices.isNotEmpty()) {
        selected = voices[0]
      } else {
        player.errorPresenter.handleError(2)
        return
      }
    }

    selected!!.selected = true

    // 首次选择音色后将默认值保存
    if (savedVoiceId.isEmpty()) {
      ReaderKV.ttsVoiceId = selected.id!!
      ReaderKV.ttsVoiceTitle = selected.title!!
    }

    updateCurrentVoice(selected)
  }
}
