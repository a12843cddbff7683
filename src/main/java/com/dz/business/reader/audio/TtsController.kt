/*
 * Runs one read-aloud session for the reader page through a single shared controller. It owns one
 * instance of each feature object, each built with a reference back to it. The session state is an
 * integer code, and setState broadcasts it to the features in presenters and to the app-wide
 * ttsState channel. startListening loads the chapter, starts TtsService and hands over to the
 * loader. stopPlayback reports the end, moves to state 7 and stops the service. Page-side work
 * goes through getReaderActivity, so it is skipped when no page with the stored UI id is found.
 */
package com.dz.business.reader.audio

import android.app.Application
import android.content.Intent
import com.dz.business.reader.R
import com.dz.business.reader.audio.presenter.TtsChapterPresenter
import com.dz.business.reader.audio.presenter.TtsErrorPresenter
import com.dz.business.reader.audio.presenter.TtsLoaderPresenter
import com.dz.business.reader.audio.presenter.TtsPlayerPresenter
import com.dz.business.reader.audio.presenter.TtsProgressPresenter
import com.dz.business.reader.ui.page.ReaderActivity
import com.dz.business.reader.utils.ReaderTrackUtil
import com.dz.foundation.base.module.AppModule
import services.AppServices
import app.tts.control.AudioFocusController
import app.tts.control.NotificationFeature
import app.tts.control.SleepTimerFeature
import app.tts.control.SpeedFeature
import app.tts.control.TrackingFeature
import app.tts.control.TtsFeature
import app.tts.control.VoiceFeature
import reader.xo.widgets.XoReader
import toast.ToastUtil
import app.util.ActivityStackManager
import app.util.Logger2

/**
 * 听书控制类
 *
 */
class TtsController private constructor() {
    // 阅读页面的唯一ID，用于后续获取Activity
    var readerActivityUiId: String? = null

    val application: Application
        get() = AppModule.application

    // 所有功能支持类
    val presenters: MutableList<TtsFeature> = mutableListOf()

    // 数据类
    val dataPresenter: SpeedFeature = SpeedFeature(this)
    // 配置类
    val configPresenter: SleepTimerFeature = SleepTimerFeature(this)
    // 音色类
    val infoPresenter: VoiceFeature = VoiceFeature(this)
    // 进度类
    val progressPresenter: TtsProgressPresenter = TtsProgressPresenter(this)
    // 音频焦点类
    val audioPresenter: AudioFocusController = AudioFocusController(this)
    // 播放类
    val playerPresenter: TtsPlayerPresenter = TtsPlayerPresenter(this)
    /**
     * Receives the chapter name on each chapter load from the chapter presenter, and a paused flag
     * from the error presenter on error code 6.
     */
    val cachePresenter: NotificationFeature= NotificationFeature(this)
    // 错误处理类
    val errorPresenter: TtsErrorPresenter= TtsErrorPresenter(this)
    // 章节处理类
    val chapterPresenter: TtsChapterPresenter= TtsChapterPresenter(this)
    // 章节加载类
    val loaderPresenter: TtsLoaderPresenter= TtsLoaderPresenter(this)
    // 深度跟踪类
    val playStatePresenter: TrackingFeature= TrackingFeature(this)

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so this block sees
     * every feature field above already built. The order of the adds here is the order in which
     * setState notifies the features.
     */
    init {
        // 初始化所有功能类
        presenters.add(dataPresenter)
        presenters.add(configPresenter)
        presenters.add(infoPresenter)
        presenters.add(progressPresenter)
        presenters.add(audioPresenter)
        presenters.add(playerPresenter)
        presenters.add(cachePresenter)
        presenters.add(errorPresenter)
        presenters.add(chapterPresenter)
        presenters.add(loaderPresenter)
    }

    /**
     * 当前听书状态：
     * 2：加载中
     * 3：播放中
     * 4：暂停播放
     * 5：锁定，暂停播放
     * 6：停止听书
     * 7：停止听书，退出听书
     * 8：出现错误
     */
    private var state: Int = 7

    // 在听的书ID
    var bookId: String? = null

    // 在听的进度
    private var progress = 0

    /** 恢复播放  */
    fun resumePlayback() {
        // Locked state 5 cannot resume here; playOrPay shows the pay prompt for the same state
        // instead.
        if (state == 5) {
            Logger2.debug("TTS", "当前暂停状态不可以恢复播放")
            return
        }
        Logger2.debug("TTS", "重新开始播放")
        playerPresenter.resumePlayback()
    }

    fun setProgress(progress: Int) {
        this.progress = progress
    }

    fun getProgress(): Int {
        return progress
    }

    /**
     * readerBookId keys the chapter lookup, while playBookId becomes bookId. If loadChapter leaves
     * no chapter entity, code 11 reaches the error presenter's default branch, which shows the
     * error toast and stops without the exit toast. Only with a chapter does the service start,
     * the page turn transparent and the TTS configuration load.
     */
    fun startListening(readerActivityUiId: String, readerBookId: String?, chapterId: String?, playBookId: String?) {
        this.readerActivityUiId = readerActivityUiId
        this.bookId = playBookId

        // 章节需要重新获取
        chapterPresenter.setBookId(readerBookId)
        chapterPresenter.loadChapter(chapterId)
        Logger2.debug("TTS", "章节信息更新完成")
        if (!hasChapter()) {
            errorPresenter.handleError(11)
            return
        }

        // 开始播放的时候，需要启动Service
        Logger2.debug("TTS", "开始播放听书")
        // 页面设置透明
        getReaderActivity()?.apply {
            val intent = Intent(this, TtsService::class.java)
            startService(intent)
            setupTransparentWindow()
        }
        loaderPresenter.loadTtsConfig()
    }

    /** ReaderActivity's names (AudioPlayer): running is active, start is startListening for the book read. */
    fun isRunning() = isActive()
    fun stop() = stopPlayback()
    fun getPresenter() = playerPresenter
    /**
     * Passes bookId as both the reader book id and the play book id.
     */
    fun start(readerActivityUiId: String, bookId: String?, chapterId: String?, coverUrl: String) =
        startListening(readerActivityUiId, bookId, chapterId, bookId)

    /**
     * State 5 is the locked state set after a chapter load fails with code 3, so the toggle is
     * replaced by a pay prompt.
     */
    fun playOrPay() {
        if (state == 5) {
            ToastUtil.showRes(R.string.reader_tts_need_to_pay)
            return
        }
        playerPresenter.toggleTTS()
    }

    /** 统计上报  */
    fun trackPlayEvent(action: String, playbackTiming: TtsPlayerPresenter.PlaybackTiming? = null) {
        // Nothing is reported without a loaded chapter. A missing voice is reported under a fixed
        // fallback title, and the timing fields go out as null when no timing is given.
        if (!hasChapter()) {
            return
        }
        val ttsInfo = infoPresenter.currentVoice
        val audioType = ttsInfo?.title ?: "未知的音色"
        val timerType = configPresenter.minutes
        val playButton = playerPresenter.getModeName()
        val speed = dataPresenter.speed.toString()
        val chapterEntity = chapterPresenter.chapterEntity
        val chapterBookId = chapterEntity?.bookId ?: ""
        val chapterId = chapterEntity?.chapterId ?: ""
        ReaderTrackUtil.trackTTS(
            chapterBookId, chapterId,
            action, audioType, timerType, playButton, speed,
            playbackTiming?.startTime, playbackTiming?.apiEndTime, playbackTiming?.resEndTime, playbackTiming?.endTime
        )
    }

    /**
     * Repeated values are dropped, so features and ttsState subscribers see each change once.
     * Features are told before the app-wide post. States 3, 6, 7 and 8 also dismiss the reader
     * page's status display, while 2, 4 and 5 leave it shown.
     */
    fun setState(state: Int) {
        if (this.state == state) {// 状态相同，不处理
            return
        }
        this.state = state
        logState()
        presenters.forEach { it.onStateChanged(state) }
        AppServices.getInstance().ttsState().post(this.state)
        if (state == 3
            || state == 6
            || state == 7
            || state == 8
        ) {
            getReaderActivity()?.dismissStatus()
        }
    }

    fun getState(): Int {
        return state
    }

    fun hasChapter(): Boolean {
        return chapterPresenter.chapterEntity != null
    }

    /** 停止听书  */
    fun stopPlayback(showToast: Boolean = true) {
        // A second call finds state 7 and returns, so the exit toast and the end report happen
        // once per session.
        if (state == 7) {// 已告结束了，不再处理
            return
        }

        if (showToast) {
            ToastUtil.showRes(R.string.reader_tts_exit)
        }

        // 统计上报
        trackPlayEvent("结束语音朗读")

        setState(7)

        // 停止听书的时候，需要关闭Service
        getReaderActivity()?.apply {
            val intent: Intent = Intent(this, TtsService::class.java)
            stopService(intent)
            clearKeepScreenOn()
        }
    }

    /**
     * Returns null both when no activity carries the stored UI id and when the activity found is
     * of another type.
     */
    fun getReaderActivity(): ReaderActivity? {
        val activity = ActivityStackManager.findByUiId<android.app.Activity>(readerActivityUiId)
        val readerActivity: ReaderActivity? = if (activity is ReaderActivity) {
            activity as ReaderActivity
        } else {
            null
        }
        return readerActivity
    }

    fun getXoReader(): XoReader? {
        return getReaderActivity()?.readerLayout
    }

    fun isLoadingChapter(): Boolean {
        // Load task 0 means idle; the chapter presenter sets 7 while requesting the next chapter
        // and 8 for the previous one.
        return loaderPresenter.getLoadTask() != 0
    }

    fun isLoadingOrPlaying(): Boolean {
        return state == 2 || state == 3
    }

    /**
     * Every state other than 7 counts as active, including stopped 6 and error 8.
     */
    fun isActive(): Boolean {
        return state != 7
    }

    /**
     * 暂停播放
     * @param abandonFocus 是否失去焦点
     */
    fun pausePlayback(abandonFocus: Boolean) {
        Logger2.debug("TTS", "暂停播放")
        playerPresenter.pausePlayback()
        if (abandonFocus) {
            audioPresenter.abandonFocus()
        }
    }

    private fun logState() {
        if (!Logger2.isEnabled()) {// 不需要输出日志
            return
        }
        val sb: StringBuilder = StringBuilder()
        sb.append("状态：")
        sb.append(
            when (state) {
                2 -> "加载中"
                3 -> "播放中"
                4 -> "暂停播放"
                5 -> "锁定，暂停播放"
                6 -> "停止听书"
                7 -> "退出听书"
                8 -> "出现错误"
                else -> "未知"
            }
        )
        Logger2.debug("TTS", sb.toString())
    }

    companion object {
        /**
         * The holder's companion is initialized on first access, so the controller is created
         * once, on the first getInstance call, under the JVM's class initialization.
         */
        private class SingletonHolder {
            companion object {
                val Manager = TtsController()
            }
        }

        @JvmStatic
        fun getInstance(): TtsController {
            return SingletonHolder.Manager
        }

        /** The same controller under the names the reader's pages call it by (AudioPlayer.get, shared). */
        @JvmStatic
        fun get(): TtsController = getInstance()

        @JvmStatic
        fun shared(): TtsController = getInstance()
    }
}
