/*
 * Mirrors TTS playback in the system notification. The first time the controller enters state 2, a
 * notification is built from the current chapter; later calls update its chapter name and
 * play/pause display. A reset, reached through state 7 in the base class, closes the notification
 * and clears all fields.
 */
package app.tts.control

import com.dz.business.reader.audio.TtsAudioInfo
import com.dz.business.reader.audio.TtsController
import com.dz.business.reader.audio.TtsNotification
import app.util.Logger2

class NotificationFeature(player: TtsController) : TtsFeature(player) {
  private var audioInfo: TtsAudioInfo? = null

  private var paused = false

  /** 是否显示控制中心 */
  private var notificationShown = false

  override fun onStateChanged(newState: Int) {
    super.onStateChanged(newState)

    if (newState == 2) {
      if (!notificationShown) {
        showNotification()
      }
    }
  }

  override fun onReset() {
    super.onReset()

    Logger2.log("TTS", "关闭通知栏")
    TtsNotification.stopAudio()

    audioInfo = null
    notificationShown = false
    paused = false
  }

  fun showNotification() {
    audioInfo = TtsAudioInfo().apply {
      bookId = player.chapterPresenter.chapterEntity?.bookId
      chapterId = player.chapterPresenter.chapterEntity?.chapterId
      bookName = player.chapterPresenter.chapterEntity?.bookName
      chapterName = player.chapterPresenter.chapterEntity?.chapterName
      cover = player.bookId
    }
    TtsNotification.playAudio(getApplication(), audioInfo!!, true)
    notificationShown = true
    // Starting as paused means the first updatePaused(false) is not skipped and switches the
    // notification to playing.
    paused = true
  }

  fun updateChapter(chapterName: String, chapterId: String) {
    audioInfo?.let {
      it.chapterName = chapterName
      // An empty chapterId keeps the previous id; before showNotification this whole method does
      // nothing, since audioInfo is null.
      if (chapterId.isNotEmpty()) {
        it.chapterId = chapterId
      }
      TtsNotification.updateAudio(it, player.isLoadingOrPlaying())
    }
  }

  fun updatePaused(newValue: Boolean) {
    if (paused == newValue) return
    paused = newValue
    audioInfo?.let {
      Logger2.log("TTS", "暂停通知栏")
      TtsNotification.updateAudio(it, !newValue)
    }
  }
}
