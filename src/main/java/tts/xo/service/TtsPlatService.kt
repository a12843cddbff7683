/*
 * Plays one prebuilt audio file for a run of text and maps the playback position back to text
 * sections. setTtsData must run first: it builds a SectionMapper from the intent's SectionInfo and
 * PlatInfo and prepares the player with the audio URL. setTtsStart then seeks to the start of the
 * requested index and plays. While the player is active, updateProgress polls every 150 ms through
 * timeHandler, looks up the Mrc at the current position and broadcasts only when its index
 * changes. Completion and errors go out as ACTION_TTS_CALLBACK broadcasts that carry the fid.
 */
package tts.xo.service

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Message
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import reader.xo.base.TextSection
import reader.xo.base.XoLogger
import tts.xo.base.Mrc
import tts.xo.base.PlatInfo
import tts.xo.base.SectionInfo
import tts.xo.core.SectionMapper
import tts.xo.ext.exceptionInfo

class TtsPlatService: TtsService() {

    /**
     * Null until setTtsData runs; until then, start, progress and every notify call do nothing.
     */
    private var mServer: SectionMapper? = null
    /**
     * The last Mrc reported. It is reset to null on new data, start and stop, so the next poll
     * always broadcasts.
     */
    private var mMrc: Mrc? = null

    /**
     * Runs on the main looper, because each tick calls into exoPlayer, and the player is accessed
     * from the thread it was built on.
     */
    private val timeHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            if (msg.what == MSG_UPDATE_PROGRESS) {
                updateProgress()
            }
        }
    }

    private fun buildMediaItem(platInfo: PlatInfo): MediaItem {
        return MediaItem.Builder()
            .setUri(platInfo.audioUrl)
            .build()
    }

    private fun buildMediaSource(platInfo: PlatInfo): MediaSource {
        XoLogger.d("buildMediaSource url:${platInfo.audioUrl}")
        // Streams over plain HTTP with 4 s connect and read timeouts.
        val dataSourceFactory = DefaultHttpDataSource.Factory()
            .setConnectTimeoutMs(4000)
            .setReadTimeoutMs(4000)
        return ProgressiveMediaSource.Factory(dataSourceFactory)
            .createMediaSource(buildMediaItem(platInfo))
    }

    private fun notifyPlayComplete() {
        mServer?.apply {
            sendBroadcast(
                Intent(ACTION_TTS_CALLBACK).apply {
                    putExtra(KEY_CB_TYPE, CB_PLAY_COMPLETE)
                    putExtra(CB_PARAMS_FID, getFid())
                }
            )
        }
    }

    private fun notifyPlayError(code: Int, msg: String) {
        XoLogger.d("TtsPlatService notifyPlayError msg:${msg}")
        mServer?.apply {
            sendBroadcast(
                Intent(ACTION_TTS_CALLBACK).apply {
                    putExtra(KEY_CB_TYPE, CB_PLAY_ERROR)
                    putExtra(CB_PARAMS_FID, getFid())
                    // The section is attached only when findSection returns one; mMrc may still be
                    // null here.
                    findSection(mMrc)?.let {
                        putExtra(CB_PARAMS_SECTION, it)
                    }
                    putExtra(CB_PARAMS_CODE, code)
                    putExtra(CB_PARAMS_MSG, msg)
                }
            )
        }
    }

    private fun notifyPlayProgressChange(mrc: Mrc, section: TextSection?) {
        mServer?.apply {
            sendBroadcast(
                Intent(ACTION_TTS_CALLBACK).apply {
                    putExtra(KEY_CB_TYPE, CB_PLAY_PROGRESS_CHANGE)
                    putExtra(CB_PARAMS_FID, getFid())
                    // The section may be null when findSection finds no match for this Mrc.
                    putExtra(CB_PARAMS_SECTION, section)
                    putExtra(CB_PARAMS_INDEX, mrc.index)
                    putExtra(CB_PARAMS_COUNT, getMrcCount())
                }
            )
        }
    }

    private fun updateProgress() {
        val playbackState = exoPlayer.playbackState
        // Removes any pending tick before posting a new one, so at most one tick is pending. For
        // example, three onEvents calls in quick succession leave a single tick 150 ms after the
        // last one.
        timeHandler.removeMessages(MSG_UPDATE_PROGRESS)
        timeHandler.sendEmptyMessageDelayed(MSG_UPDATE_PROGRESS, UPDATE_PROGRESS_DELAY_TIME)
        if (exoPlayer.isPlaying) {
            mServer?.let {
                // The position in ms is narrowed to Int before the lookup.
                val currentMrc = it.findMrcAt(exoPlayer.currentPosition.toInt())
                if (currentMrc != null) {
                    // Same index as last reported: no broadcast, but the next tick is already
                    // scheduled.
                    if (mMrc != null && mMrc?.index == currentMrc.index) {
                        return
                    }
                    mMrc = currentMrc
                    notifyPlayProgressChange(currentMrc, it.findSection(currentMrc))
                }
            }
        } else {
            // While paused or buffering, the loop keeps ticking. Only idle or ended stops it, and
            // the next onEvents or setTtsStart restarts it.
            if (playbackState == Player.STATE_IDLE || playbackState == Player.STATE_ENDED) {
                timeHandler.removeMessages(MSG_UPDATE_PROGRESS)
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        XoLogger.d("TtsPlatService onCreate")
        exoPlayer.addListener(object : Player.Listener{
            override fun onPlaybackStateChanged(playbackState: Int) {
                if (playbackState == Player.STATE_ENDED) {
                    notifyPlayComplete()
                }
            }

            override fun onPlayerError(error: PlaybackException) {
                // 4100 is the error code sent for every player error, with the full stack trace as
                // the message.
                notifyPlayError(4100, error.exceptionInfo)
            }

            override fun onEvents(player: Player, events: Player.Events) {
                // These events can change isPlaying or the position, so the poll runs right away
                // instead of waiting for the next tick.
                if (events.containsAny(
                        Player.EVENT_PLAYBACK_STATE_CHANGED,
                        Player.EVENT_PLAY_WHEN_READY_CHANGED,
                        Player.EVENT_IS_PLAYING_CHANGED,
                        Player.EVENT_POSITION_DISCONTINUITY,
                        Player.EVENT_TIMELINE_CHANGED
                    )
                ) {
                    updateProgress()
                }
            }
        })

    }

    override fun onDestroy() {
        super.onDestroy()
        XoLogger.d("TtsPlatService onDestroy")
        // super.onDestroy has already released the player; clearing ticks afterwards keeps a
        // queued tick from touching it.
        timeHandler.removeMessages(MSG_UPDATE_PROGRESS)
    }

    override fun setTtsData(intent: Intent) {
        // A missing extra throws out of onStartCommand and takes the service down.
        val serverInfo: SectionInfo = intent.getParcelableExtra(OP_PARAMS_SECTION_INFO) ?: throw RuntimeException("No SectionInfo Found")
        val platInfo: PlatInfo = intent.getParcelableExtra(OP_PARAMS_PLAT_INFO) ?: throw RuntimeException("No PlatInfo Found")
        mServer = SectionMapper(serverInfo, platInfo)
        mMrc = null
        val mediaSource = buildMediaSource(platInfo)
        exoPlayer.setMediaSource(mediaSource)
        // Rewinds before prepare, so a replaced source starts at 0 rather than at the old
        // position.
        exoPlayer.seekTo(0L)
        exoPlayer.prepare()
    }

    override fun setTtsStart(index: Int) {
        mMrc = null
        mServer?.apply {
            // getMrcBegin is passed straight to seekTo, which takes ms, the same scale that
            // findMrcAt receives.
            exoPlayer.seekTo(getMrcBegin(index).toLong())
            exoPlayer.play()
            // Polls at once so the first section is reported without waiting 150 ms.
            updateProgress()
        }
    }

    override fun setTtsStop() {
        super.setTtsStop()
        // Clears mMrc so that a later start broadcasts its first section again.
        mMrc = null
        timeHandler.removeMessages(MSG_UPDATE_PROGRESS)
    }
}
