/*
 * Downloads TTS voice data into the cache directory under one fixed tag and forwards each download
 * update to an optional listener. The observer is registered at construction and again before each
 * download, and it removes itself when the reported state is 3. A reset cancels any download under
 * that tag.
 */
package app.tts.control

import com.dz.business.reader.audio.TtsController
import download.DownloadManager
import java.io.File
import app.util.FileUtils

class DownloadFeature(player: TtsController) : TtsFeature(player) {
  private val downloadTag = "dz_tts_mrc"
  var listener: DownloadManager.Listener? = null
  private val cacheDir = FileUtils.getCachePath()!!
  private var observing = false

  init {
    observeDownload()
  }

  private fun observeDownload() {
    // The flag keeps repeated calls from registering a second observer for the same tag until the
    // current one removes itself.
    if (observing) return
    observing = true
    val manager = DownloadManager.getInstance()
    manager.observe(downloadTag) { info ->
      // 状态为 3 时移除该标签的监听
      if (info?.state == 3) {
        manager.removeObserver(downloadTag)
        observing = false
      }
      listener?.onInfo(info)
    }
  }

  override fun onReset() {
    super.onReset()
    cancelDownload()
  }

  fun cancelDownload() {
    DownloadManager.getInstance().cancel(downloadTag)
  }

  fun startDownload(tag: String, fileName: String, url: String) {
    DownloadManager.getInstance()
        .download(tag, url, "$cacheDir${File.separator}$fileName", 0)
  }

  fun downloadVoiceData(mrcUrl: String?) {
    if (mrcUrl.isNullOrEmpty()) return

    player.loaderPresenter.setLoadTask(4)

    observeDownload()
    startDownload(downloadTag, "tts_mrc_temp.mrc", url = mrcUrl)
  }
}
