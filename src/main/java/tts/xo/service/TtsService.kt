/*
 * Base class for intent-driven TTS playback services. Clients start the service with KEY_OP_TYPE
 * and parameters, and onStartCommand dispatches to the matching setTts method. Callbacks go back
 * as ACTION_TTS_CALLBACK broadcasts keyed by the companion constants. It owns one lazily built
 * ExoPlayer. Subclasses supply setTtsData and setTtsStart and may override stop, pause and resume.
 * Binding is not supported, and START_NOT_STICKY keeps the system from recreating a killed service
 * without a new start.
 */
package tts.xo.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.audio.AudioAttributes
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import reader.xo.base.XoLogger

abstract class TtsService: Service(){
    companion object{

        const val ACTION_TTS_CALLBACK = "xo.tts.action.callback"

        const val KEY_OP_TYPE = "op_type"
        /**
         * Opcodes 1 and 2 are unused. A missing KEY_OP_TYPE reads as -1, and it and any unknown
         * code match no branch and do nothing.
         */
        const val OP_DATA = 0
        const val OP_START = 3
        const val OP_STOP = 4
        const val OP_PAUSE = 5
        const val OP_RESUME = 6
        const val OP_SPEED = 7
        const val OP_VOLUME = 8

        const val KEY_CB_TYPE = "cb_type"
        const val CB_SYNTHESIZE_SUCCESS = 0
        const val CB_SYNTHESIZE_ERROR = 1
        const val CB_PLAY_ERROR = 2
        const val CB_PLAY_PROGRESS_CHANGE = 3
        const val CB_PLAY_COMPLETE = 4

        const val OP_PARAMS_SECTION_INFO = "op_params_section_info"
        const val OP_PARAMS_PLAT_INFO = "op_params_plat_info"
        const val OP_PARAMS_THIRD_INFO = "op_params_third_info"
        const val OP_PARAMS_START_INDEX = "op_params_start_index"
        const val OP_PARAMS_SPEED = "op_params_speed"
        const val OP_PARAMS_VOLUME = "op_params_volume"

        const val CB_PARAMS_FID = "cb_params_fid"
        const val CB_PARAMS_SECTION = "cb_params_section"
        const val CB_PARAMS_INDEX = "cb_params_index"
        const val CB_PARAMS_COUNT = "cb_params_count"
        const val CB_PARAMS_CODE = "cb_params_code"
        const val CB_PARAMS_MSG = "cb_params_msg"

        /**
         * The what-code of the progress poll message and the poll interval in ms.
         */
        const val MSG_UPDATE_PROGRESS = 100001
        const val UPDATE_PROGRESS_DELAY_TIME = 150L

    }

    /**
     * Built on first access, on the thread that first touches it. Passing false to
     * setAudioAttributes means the player does not request or handle audio focus.
     */
    val exoPlayer: ExoPlayer by lazy {
        ExoPlayer.Builder(this)
            .setSeekBackIncrementMs(15000L)
            .setSeekForwardIncrementMs(15000L)
            .setAudioAttributes(
                AudioAttributes.Builder()
                    .setUsage(C.USAGE_MEDIA)
                    .setContentType(C.AUDIO_CONTENT_TYPE_MUSIC)
                    .build(), false)
            .build()
            .apply {
                // With repeat off, reaching the end of the media yields STATE_ENDED, which
                // subclasses treat as completion.
                setRepeatMode(Player.REPEAT_MODE_OFF)
            }
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onDestroy() {
        XoLogger.d("${this.javaClass} onDestroy")
        // Released before super.onDestroy. If the player was never used, this access builds it
        // just to release it.
        exoPlayer.release()
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        // Hands each start command to PushAutoTrackHelper before dispatching.
        PushAutoTrackHelper.onServiceStartCommand(this, intent, flags, startId)
        val opType = intent.getIntExtra(KEY_OP_TYPE, -1)
        XoLogger.d("${this.javaClass} onStartCommand: $opType")
        when(opType) {
            OP_DATA -> setTtsData(intent)
            OP_START -> {
                // Missing extras fall back to index 0, speed 1f and volume 1f.
                val index = intent.getIntExtra(OP_PARAMS_START_INDEX, 0)
                setTtsStart(index)
            }
            OP_STOP -> setTtsStop()
            OP_PAUSE -> setTtsPause()
            OP_RESUME -> setTtsResume()
            OP_SPEED -> {
                val speed = intent.getFloatExtra(OP_PARAMS_SPEED, 1f)
                setTtsSpeed(speed)
            }
            OP_VOLUME -> {
                val volume = intent.getFloatExtra(OP_PARAMS_VOLUME, 1f)
                setTtsVolume(volume)
            }
        }
        return START_NOT_STICKY
    }


    private fun setTtsSpeed(speed: Float) {
        // 1f is normal speed; 2f plays twice as fast.
        exoPlayer.setPlaybackSpeed(speed)
    }

    private fun setTtsVolume(volume: Float) {
        // ExoPlayer takes a gain from 0f (silent) to 1f (full).
        exoPlayer.volume = volume
    }

    open fun setTtsStop() {
        exoPlayer.stop()
    }

    open fun setTtsResume() {
        exoPlayer.play()
    }

    open fun setTtsPause() {
        exoPlayer.pause()
    }

    abstract fun setTtsData(intent: Intent)

    abstract fun setTtsStart(index: Int)

}
