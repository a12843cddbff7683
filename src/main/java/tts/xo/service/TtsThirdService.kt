/*
 * Plays text-to-speech audio for a section through the inherited exoPlayer and reports each stage
 * as a broadcast on xo.tts.action.callback. The broadcast's cb_type tells the stage apart: 0 for
 * synthesis success, 1 for synthesis error, 2 for play error, 3 for progress and 4 for complete.
 * mServer is null until setTtsData builds a BdServer from the intent extras, and until then the
 * server calls and broadcasts are skipped. The player listener reports clip ends back to the
 * server through onPlayEnd. Both play-error paths broadcast first and then stop and clear
 * playback.
 */
package tts.xo.service

import android.content.Intent
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import java.io.File
import reader.xo.base.TextSection
import reader.xo.base.XoLogger
import tts.xo.base.SectionInfo
import tts.xo.base.ThirdInfo
import tts.xo.core.BdServer
import tts.xo.core.PlayBean
import tts.xo.core.errorMessage
import tts.xo.ext.exceptionInfo

class TtsThirdService : TtsService(), BdServer.PlayListener {

    /**
     * The cache folder is resolved on first use and handed to each new BdServer.
     */
    private val ttsDir by lazy { File(this.filesDir, "tts_cache") }

    private var mServer: BdServer? = null

    override fun onCreate() {
        super.onCreate()
        XoLogger.d("TtsThirdService onCreate")
        // This listener is registered once and reads mServer whenever an event fires, so it keeps
        // working after setTtsData swaps in a new server.
        exoPlayer.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                // EXO 状态: 1 空闲 2 缓冲 3 就绪 4 结束
                if (playbackState == Player.STATE_ENDED) {
                    // Lets the server that is current at that moment know the clip finished.
                    mServer?.onPlayEnd()
                }
            }

            override fun onPlayerError(error: PlaybackException) {
                super.onPlayerError(error)
                // Player failures carry the fixed code 4101 and use the private overload, which
                // asks the server for the playing section because no PlayBean is available here.
                notifyPlayError(4101, error.exceptionInfo)
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        XoLogger.d("TtsThirdService onDestroy")
    }

    override fun setTtsData(intent: Intent) {
        // Both extras are required; if either is missing, a RuntimeException is thrown before the
        // old server is touched.
        val sectionInfo = intent.getParcelableExtra<SectionInfo>("op_params_section_info")
            ?: throw RuntimeException("No SectionInfo Found")
        val thirdInfo = intent.getParcelableExtra<ThirdInfo>("op_params_third_info")
            ?: throw RuntimeException("No ThirdInfo Found")

        // Clears the old server's listener before replacing it, so the old server no longer holds
        // this service.
        mServer?.listener = null
        mServer = BdServer(sectionInfo, ttsDir, thirdInfo, this)
    }

    override fun setTtsPause() {
        super.setTtsPause()
        mServer?.pause()
    }

    override fun setTtsResume() {
        super.setTtsResume()
        mServer?.resume()
    }

    override fun setTtsStart(index: Int) {
        // Stops and clears first, so earlier queued work is dropped before queuing from the given
        // paragraph index.
        setTtsStop()
        mServer?.enqueueFromParagraph(index)
    }

    override fun setTtsStop() {
        super.setTtsStop()
        mServer?.clearAll()
    }

    override fun startPlay(playBean: PlayBean, file: File) {
        val mediaItem = MediaItem.Builder()
            .setTag(playBean)
            .setUri(file.absolutePath)
            .build()

        // setMediaItem replaces the current item; seekTo(0), prepare and play then start the new
        // file from its beginning.
        exoPlayer.setMediaItem(mediaItem)
        exoPlayer.seekTo(0)
        exoPlayer.prepare()
        exoPlayer.play()
    }

    override fun notifyPlayComplete(playBean: PlayBean) {
        mServer?.let { server ->
            val fId = server.getFid()
            Intent("xo.tts.action.callback").apply {
                // The completion broadcast carries only the fid, with no section.
                putExtra("cb_type", 4)
                putExtra("cb_params_fid", fId)
            }.also(::sendBroadcast)
        }
    }

    override fun notifyPlayError(playBean: PlayBean) {
        mServer?.let { server ->
            val fId = server.getFid()
            Intent("xo.tts.action.callback").apply {
                putExtra("cb_type", 2)
                putExtra("cb_params_fid", fId)
                putExtra("cb_params_section", playBean.section)
                putExtra("cb_params_code", playBean.code)
                putExtra("cb_params_msg", playBean.errorMessage)
            }.also(::sendBroadcast)
        }
        // Unlike a synthesis error, a play error also stops and clears the server's queue.
        setTtsStop()
    }

    override fun notifyPlayProgressChange(playBean: PlayBean) {
        mServer?.let { server ->
            val fId = server.getFid()
            // Receivers get a position such as index 3 with count 10; the index comes from the
            // section and the count from the server.
            val playIndex = playBean.section.paragraphIndex
            val sectionCount = server.getSectionCount()
            Intent("xo.tts.action.callback").apply {
                putExtra("cb_type", 3)
                putExtra("cb_params_fid", fId)
                putExtra("cb_params_section", playBean.section)
                putExtra("cb_params_index", playIndex)
                putExtra("cb_params_count", sectionCount)
            }.also(::sendBroadcast)
        }
    }

    /**
     * Reports the failure only and, unlike notifyPlayError, leaves playback running.
     */
    override fun notifySynthesizeError(playBean: PlayBean) {
        mServer?.let { server ->
            val fId = server.getFid()
            Intent("xo.tts.action.callback").apply {
                putExtra("cb_type", 1)
                putExtra("cb_params_fid", fId)
                putExtra("cb_params_section", playBean.section)
                putExtra("cb_params_code", playBean.code)
                putExtra("cb_params_msg", playBean.errorMessage)
            }.also(::sendBroadcast)
        }
    }

    override fun notifySynthesizeSuccess(playBean: PlayBean) {
        mServer?.let { server ->
            val fId = server.getFid()
            Intent("xo.tts.action.callback").apply {
                putExtra("cb_type", 0)
                putExtra("cb_params_fid", fId)
                putExtra("cb_params_section", playBean.section)
            }.also(::sendBroadcast)
        }
    }

    private fun notifyPlayError(code: Int, msg: String) {
        mServer?.let { server ->
            val fId = server.getFid()
            Intent("xo.tts.action.callback").apply {
                putExtra("cb_type", 2)
                putExtra("cb_params_fid", fId)
                // The section is optional here and is left out when the server reports none
                // playing.
                val section: TextSection? = server.getPlayingSection()
                if (section != null) {
                    putExtra("cb_params_section", section)
                }
                putExtra("cb_params_code", code)
                putExtra("cb_params_msg", msg)
            }.also(::sendBroadcast)
        }
        // Stops after broadcasting, so the broadcast still carries the current server's fid.
        setTtsStop()
    }
}
