/*
 * Runs the TTS background service, which holds a media session so that system and headset media
 * buttons reach TtsController, and registers a HeadsetReceiver. onCreate sets up the session and
 * registers the receiver. onDestroy releases the session and unregisters the receiver, and relies
 * on onCreate having set the lateinit session first.
 */
package com.dz.business.reader.audio

import android.app.Service
import android.content.Intent
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import com.dz.business.reader.audio.receiver.HeadsetReceiver
import app.util.Logger2

class TtsService : Service() {
    lateinit var mMediaSession: MediaSessionCompat
    private val headsetReceiver: HeadsetReceiver = HeadsetReceiver()

    fun initMediaSession() {
        mMediaSession = MediaSessionCompat(this, "DzTts")
        // 设置支持的媒体控制操作
        val stateBuilder = PlaybackStateCompat.Builder()
            .setActions(
                PlaybackStateCompat.ACTION_PLAY
                        or PlaybackStateCompat.ACTION_PAUSE or PlaybackStateCompat.ACTION_PLAY_PAUSE
                        or PlaybackStateCompat.ACTION_STOP or PlaybackStateCompat.ACTION_SKIP_TO_NEXT
                        or PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS
            )
        mMediaSession.setPlaybackState(stateBuilder.build())
        // The handler has to exist before setCallback, which takes it so the callbacks below run
        // on the main looper.
        handler = Handler(Looper.getMainLooper())
        // 设置回调以处理媒体控制事件
        mMediaSession.setCallback(object : MediaSessionCompat.Callback() {
            override fun onPause() {
                super.onPause()
                logMediaButtonEvent("暂停")
                TtsController.getInstance().pausePlayback(false)
            }

            override fun onPlay() {
                super.onPlay()
                logMediaButtonEvent("播放")
                TtsController.getInstance().playOrPay()
            }

            override fun onSkipToNext() {
                super.onSkipToNext()
                logMediaButtonEvent("下一章")
                TtsController.getInstance().chapterPresenter.switchChapter()
            }

            override fun onSkipToPrevious() {
                super.onSkipToPrevious()
                logMediaButtonEvent("上一章")
                TtsController.getInstance().chapterPresenter.onChapterError()
            }
        }, handler)

        // 激活会话
        if (!mMediaSession.isActive) {
            // An active session is what receives media button events; the check skips setting it
            // again when it is already active.
            mMediaSession.isActive = true
        }
    }

    private fun logMediaButtonEvent(buttonInfo: String) {
        Logger2.helper.debug("TTS_Service", "Media Button 事件：$buttonInfo")
    }

    /**
     * Assigned in initMediaSession, so it stays null until onCreate has run.
     */
    var handler: Handler? = null

    /**
     * Returning null means the service can only be started, never bound.
     */
    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        initMediaSession()
        HeadsetReceiver.register(this, headsetReceiver)
    }

    override fun onDestroy() {
        super.onDestroy()
        mMediaSession.release()
        HeadsetReceiver.unregister(this, headsetReceiver)
        logMediaButtonEvent("退出")
    }
}
