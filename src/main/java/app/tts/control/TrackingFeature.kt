/*
 * Reports a TTS error event with the message code and text, plus the current voice, presenter
 * values, and book and chapter ids.
 */
package app.tts.control

import com.dz.business.reader.audio.TtsController
import com.dz.business.reader.utils.ReaderTrackUtil

class TrackingFeature(player: TtsController) : TtsFeature(player) {

  /** 埋点 */
  fun reportVoiceTrack(msgCode: String, msgContent: String) {
    // A missing voice falls back to a fixed label, and a missing chapter entity falls back to
    // empty ids.
    val voiceId = player.infoPresenter.currentVoice?.title ?: "未知的音色"
    val voiceSource = player.configPresenter.minutes
    val cacheMode = player.playerPresenter.getModeName()
    val currentMode = player.dataPresenter.speed.toString()
    val bookId = player.chapterPresenter.chapterEntity?.bookId ?: ""
    val chapterId = player.chapterPresenter.chapterEntity?.chapterId ?: ""
    ReaderTrackUtil.trackTTSError(bookId, chapterId, voiceId, voiceSource, cacheMode, currentMode, msgCode, msgContent)
  }
}
