/*
 * Drives chapter read-aloud through TtsManager in one of two modes: mode 1 uses a third-party
 * engine, and mode 2 plays the chapter's own audio track, timed by an mrc file. A start goes
 * applyStartPosition → startPlayback → either the endpoint-1312 request, mrc download and
 * loadAudio(2), or loadAudio(1) directly. loadAudio then hands the chapter's sections to
 * playOwnAudio or playThirdParty. Engine callbacks in ttsListener move playState, highlight the
 * spoken section, update progress and roll over to the next chapter. paragraphIndex, playState,
 * mode and ownTtsInfo are shared by all these paths, and onReset clears them again.
 */
package com.dz.business.reader.audio.presenter

import android.view.View
import com.dz.business.reader.audio.TtsController
import com.dz.business.reader.data.OwnTtsInfo
import com.dz.business.reader.network.ReaderNetwork
import com.dz.foundation.base.manager.task.TaskManager
import com.google.gson.Gson
import app.tts.control.DownloadFeature
import download.DownloadManager
import app.tts.control.TtsFeature
import java.io.BufferedReader
import java.io.FileReader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.google.gson.reflect.TypeToken
import app.network.onError
import app.network.onStart
import app.network.onSuccess
import reader.xo.base.TextSection
import com.dz.business.reader.network.TtsInfoRequest
import scope.ScopeCanceller
import services.AppServices
import tts.xo.base.Mrc
import tts.xo.base.PlatInfo
import tts.xo.base.SectionInfo
import tts.xo.base.ThirdInfo
import tts.xo.base.TtsListener
import tts.xo.base.TtsManager
import app.util.Logger2
import app.util.TimeUtils

/**
 * TTS播放流程管理
 * - 1. 实时听书（第三方）
 * - 2. 预转听书（自有音频）
 */
class TtsPlayerPresenter(player: TtsController) : TtsFeature(player) {
    // 1：实时（第三方），2：预转（自有音频）
    var mode: Int = 0
        private set
    /**
     * Resource info from the 1312 response; the download listener fills in its mrc field, and
     * dragProgress reuses it to reload own audio.
     */
    private var ownTtsInfo: OwnTtsInfo? = null
    /**
     * Debounce flag for toggleTTS; it is cleared by the 500 ms task or by resetPlayback.
     */
    private var ttsToggling = false
    private var toggleTask: ScopeCanceller? = null

    // 服务端请求
    private var serverRequest: TtsInfoRequest? = null

    // 302、303 视为播放中，304 为暂停
    var playState: Int = 301
        private set
    /**
     * Start paragraph for the next load; -1 means "first paragraph on screen" to loadAudio and
     * loadCurrentSection.
     */
    var paragraphIndex: Int = -1
    /**
     * Length of the list last given to the engine: paragraph count in mode 1, mrc entry count in
     * mode 2. Stays -1 until a load happens; dragProgress clamps against it.
     */
    private var sectionCount: Int = -1
    /**
     * Last highlighted section, compared with the visible page to show or hide the back-to-current
     * button.
     */
    var currentSection: TextSection? = null

    /**
     * Recreated on every startPlayback, so each start's timings are measured independently.
     */
    private var timing: PlaybackTiming? = null

    /**
     * A single lazily built instance, so the object added in startPlayback is the same one removed
     * in onReset.
     */
    val ttsListener: TtsListener by lazy {
        object : TtsListener {
            override fun onPlayProgressChange(
                fid: String,
                section: TextSection?,
                progress: Int,
                max: Int
            ) {
                Logger2.helper.debug(TAG, "onPlayProgressChange：$progress")
                // Only the first progress callback after a start records endTime and fires the
                // tracking event; PlaybackTiming guards later calls.
                timing?.onSynthesizeSuccess(player)
                player.setState(3)
                setPlayState(303)
                // Moves the reader's highlight to the section the engine is now speaking.
                player.getXoReader()?.syncTextSection(fid, section)
                currentSection = section
                // The back-to-current check runs 300 ms later on a delayed task, not inline in the
                // callback.
                TaskManager.delayTask(300) {
                    updateTextSectionVisibility()
                }
                player.progressPresenter.setProgress(progress)
            }

            override fun onPlayError(
                fid: String,
                section: TextSection?,
                errorCode: Int,
                errorMessage: String
            ) {
                player.playStatePresenter.reportVoiceTrack(errorCode.toString(), errorMessage)
                // Keeps the engine's paragraph in paragraphIndex, so a later loadAudio or
                // loadCurrentSection starts from where the error happened.
                paragraphIndex = TtsManager.currentParagraphIndex
                Logger2.helper.debug(TAG, "播放出现错误，当前段落$paragraphIndex")
                // The error code depends on the source: 5 for own audio (mode 2), 6 otherwise.
                player.errorPresenter.handleError(if (mode == 2) 5 else 6)
            }

            override fun onSynthesizeSuccess(fid: String, section: TextSection?) {
            }

            override fun onSynthesizeError(
                fid: String,
                section: TextSection?,
                errorCode: Int,
                errorMessage: String
            ) {
            }

            override fun onPlayComplete(fid: String) {
                // 306 is outside 302/303, so setPlayState broadcasts "not playing" before
                // switchChapter(2) moves on.
                setPlayState(306)
                player.pausePlayback(false)
                Logger2.helper.debug(TAG, "播放结束，开始下一章节")
                player.chapterPresenter.switchChapter(2)
            }
        }
    }

    private val downloadPresenter: DownloadFeature by lazy {
        DownloadFeature(player).apply {
            listener = DownloadManager.Listener {
                // Download events that arrive after onReset (playState 301) are dropped.
                if (playState == 301) {
                    return@Listener
                }
                when (it.state) {
                    3 -> {
                        // mrc文件下载完成
                        MainScope().launch {
                            try {

                                // Only the first line of the downloaded file is used as the mrc
                                // JSON. An empty file yields null here, which fails in isNotEmpty
                                // below and ends in the catch with error 4.
                                val mrc = BufferedReader(FileReader(it.path)).readLine()

                                withContext(Dispatchers.Main) {
                                    // The mrc text is attached only if the response info still
                                    // exists; otherwise the result is treated like a bad file.
                                    if (mrc.isNotEmpty() && ownTtsInfo != null) {
                                        ownTtsInfo!!.mrc = mrc
                                        Logger2.helper.debug(TAG, "mrc 文件下载成功，开始播放")
                                        loadAudio(2, ownTtsInfo)
                                        timing?.markResourceReady()
                                    } else {
                                        Logger2.helper.debug(TAG, "mrc 文件下载成功，但文件异常")
                                        player.errorPresenter.handleError(4)
                                    }
                                }
                            } catch (e: Exception) {
                                Logger2.helper.debug(TAG, "mrc下载失败或者不可用")
                                player.errorPresenter.handleError(4)
                            }
                        }
                    }

                    // State 4 is a failed download and maps to the same error 4 as an unreadable
                    // file.
                    4 -> {
                        Logger2.helper.debug(TAG, "mrc 文件下载失败")
                        player.errorPresenter.handleError(4)
                    }
                }
            }
        }
    }

    /**
     * Timestamps for one playback start, reported through trackPlayEvent. On the third-party path
     * there is no API or download step, so apiEndTime and resEndTime keep the start time set by
     * markPlaybackStart.
     */
    class PlaybackTiming {
        var startTime: Long? = null
            private set
        var apiEndTime: Long? = null
            private set
        var resEndTime: Long? = null
            private set
        var endTime: Long? = null
            private set

        fun markPlaybackStart() {
            // Only the first call counts; later calls keep the original start.
            if (startTime == null) {
                startTime = TimeUtils.getCurrentTime()
                apiEndTime = TimeUtils.getCurrentTime()
                resEndTime = TimeUtils.getCurrentTime()
                Logger2.helper.debug(TAG, "开始播放 startTime=$startTime")
            }
        }

        fun markApiReturned() {
            apiEndTime = TimeUtils.getCurrentTime()
            Logger2.helper.debug(TAG, "1312 接口请求完成 apiEndTime=$apiEndTime")
        }

        fun markResourceReady() {
            resEndTime = TimeUtils.getCurrentTime()
            Logger2.helper.debug(TAG, "mrc 文件下载成功，开始播放:resEndTime=$resEndTime")
        }

        fun onSynthesizeSuccess(player: TtsController) {
            // endTime doubles as a once-only guard, so the play event is reported at most once per
            // instance.
            if (endTime == null) {
                endTime = TimeUtils.getCurrentTime()
                Logger2.helper.debug(TAG, "onSynthesizeSuccess endTime=$endTime")
                player.trackPlayEvent("开始语音朗读", this)
            }
        }
    }

    /**
     * 获取播放模式名称
     */
    fun getModeName(): String = when (mode) {
        2 -> "预转"
        1 -> "实时"
        else -> ""
    }

    /**
     * 播放第三方 TTS
     */
    private fun playThirdParty(sectionInfo: SectionInfo, index: Int) {
        // Third-party playback needs a non-empty sn, a non-empty speechId and a defaultSpeed. If
        // any is missing it stops with error 2 before touching the engine.
        if ((player.infoPresenter.voiceList == null ||
                    player.infoPresenter.voiceList?.sn.isNullOrEmpty()) ||
            (player.infoPresenter.currentVoice == null ||
                    player.infoPresenter.currentVoice?.speechId.isNullOrEmpty()) ||
            player.infoPresenter.voiceList?.defaultSpeed == null) {
            player.errorPresenter.handleError(2)
            return
        }

        player.loaderPresenter.setLoadTask(6)
        // Used as the upper bound in dragProgress.
        sectionCount = sectionInfo.sectionList.size
        Logger2.helper.debug(TAG, "使用第三方进行播放，段落index:$index")
        val thirdInfo = ThirdInfo(
            player.infoPresenter.voiceList?.sn ?: "",
            player.infoPresenter.currentVoice?.speechId ?: "",
            player.infoPresenter.voiceList?.defaultSpeed.toString(),
            player.infoPresenter.currentVoice?.serverUrl ?: ""
        )

        // The data source is set before the speed and start, so start(index) picks a paragraph in
        // the new chapter.
        TtsManager.apply {
            setDataSource(getApplication(), sectionInfo, thirdInfo)
            setSpeed(getApplication(), player.dataPresenter.speed)
            start(getApplication(), index)
        }
    }

    /**
     * 播放 mrc音频
     */
    private fun playOwnAudio(ownTtsInfo: OwnTtsInfo?, sectionInfo: SectionInfo, index: Int) {
        // Both URLs must be present; a missing one raises error 3 instead of playing.
        if (ownTtsInfo?.mrcUrl == null || ownTtsInfo.audioUrl == null) {
            // 播放失败，改为使用第三方
            player.errorPresenter.handleError(3)
            return
        }
        Logger2.helper.debug(TAG, "使用自有音频进行播放，段落index:$index")
        this.ownTtsInfo = ownTtsInfo

        // Gson returns null for a null or empty mrc text; then the status view is dismissed and
        // playback goes on with an empty timing list.
        val mrcAudioDescList = Gson().fromJson<List<Mrc>?>(
            ownTtsInfo.mrc,
            object : TypeToken<List<Mrc>>() {}.type
        ) ?: run {
            player.getReaderActivity()?.dismissStatus()
            emptyList()
        }

        val platInfo = PlatInfo(
            ownTtsInfo.audioUrl!!,
            mrcAudioDescList
        )
        // In own-audio mode the drag bound is the number of mrc entries, not the paragraph count.
        sectionCount = mrcAudioDescList.size

        TtsManager.apply {
            setDataSource(getApplication(), sectionInfo, platInfo)
            setSpeed(getApplication(), player.dataPresenter.speed)
            start(getApplication(), index)
        }
        player.loaderPresenter.setLoadTask(5)
    }

    /**
     * 从当前正在播放的段落开始，更新 paragraphIndex
     */
    private fun loadCurrentSection() {
        // Resolves and highlights the start paragraph without starting audio. For example,
        // paragraphIndex -1, first visible paragraph 4 and 10 sections gives paragraphIndex 4 with
        // section 4 highlighted. An index of 10 or more leaves paragraphIndex unchanged.
        val reader = player.getXoReader() ?: return
        reader.getCurrentDocInfo().also { docInfo ->
            reader.getTextSectionList(docInfo.fid)?.let { sectionList ->
                if (sectionList.isEmpty()) {
                    return@let
                }
                // TTS mode is switched on before highlighting so the reader shows the synced
                // section.
                if (reader.ttsModeEnable.not()) {
                    reader.ttsModeEnable = true
                }
                var index = paragraphIndex
                if (index <= -1) {
                    // 未指定段落时，从当前页第一段开始
                    index = reader.getFirstParagraphIndexInScreen()
                }
                if (index < sectionList.size) {
                    paragraphIndex = index
                    sectionList[index].also {
                        player.getXoReader()?.syncTextSection(docInfo.fid, it)
                        currentSection = it
                    }
                }
            }
        }
    }

    /**
     * 请求听书数据
     */
    private fun getTtsInfoFromServer() {
        // Without a chapter entity there is nothing to request, so it falls back through error 3.
        val readBook = player.chapterPresenter.chapterEntity ?: run {
            Logger2.helper.debug(TAG, "自有听书请求失败，必备参数缺失")
            player.errorPresenter.handleError(3)
            return
        }

        // Book id, chapter id, content and voice id all feed withTtsParams below; any gap gives
        // error 3.
        if (readBook.chapterId.isEmpty() ||
            readBook.content.isNullOrEmpty() ||
            readBook.bookId.isEmpty() ||
            player.infoPresenter.currentVoice?.id == null
        ) {
            Logger2.helper.debug(TAG, "自有听书请求失败，必备参数缺失")
            player.errorPresenter.handleError(3)
            return
        }

        serverRequest = ReaderNetwork.get().requestEndpoint1312().apply {
            withTtsParams(
                readBook.bookId.toLong(),
                readBook.chapterId.toLong(),
                readBook.content!!,
                player.infoPresenter.currentVoice?.id!!
            ).onStart {
                player.loaderPresenter.setLoadTask(3)
            }.onSuccess {
                if (it.data == null) {
                    return@onSuccess
                }
                // 接口返回，记录耗时
                timing?.markApiReturned()

                // Only status 1 with an ownTtsInfo carrying a non-empty audioUrl goes on; anything
                // else goes to error 3, the same as a network error.
                if (it.data?.status == null ||
                    it.data?.status != 1 ||
                    it.data?.ownTtsInfo == null ||
                    it.data?.ownTtsInfo?.audioUrl.isNullOrEmpty()
                ) {
                    // 自有 tts 资源请求异常，使用第三方 tts 进行播放
                    Logger2.helper.debug(TAG, "自有听书请求异常，改用三方")
                    player.errorPresenter.handleError(3)
                    return@onSuccess
                }

                ownTtsInfo = it.data?.ownTtsInfo
                Logger2.helper.debug(TAG, "开始下载 mrc 文件")

                // A null or empty mrcUrl skips the download. playOwnAudio still gives error 3 for
                // a null mrcUrl and otherwise parses whatever mrc the response carried.
                if (ownTtsInfo?.mrcUrl.isNullOrEmpty()) {
                    Logger2.helper.debug(TAG, "mrc 文件下载地址为空，但依然继续播放")
                    loadAudio(2, ownTtsInfo)
                    return@onSuccess
                }

                // The result arrives in downloadPresenter's listener, which calls loadAudio(2)
                // after storing the mrc.
                downloadPresenter.downloadVoiceData(ownTtsInfo!!.mrcUrl!!)
            }.onError {
                // 自有 tts 资源请求异常，使用第三方 tts 进行播放
                Logger2.helper.debug(TAG, "自有听书请求异常，改用三方")
                player.errorPresenter.handleError(3)
            }.executeAsync()
        }
    }

    /**
     * 加载音频资源，并开始朗读
     */
    fun loadAudio(mode: Int, ownTtsInfo: OwnTtsInfo? = null) {
        // mode is stored before the early returns, so it reflects the latest request even when
        // nothing plays.
        this.mode = mode
        // A pause (304) that arrives while the request or download is still running cancels the
        // pending start.
        if (playState == 304) {
            Logger2.helper.debug(TAG, "准备进行播放，但当前为暂停状态，取消播放")
            return
        }

        val reader = player.getXoReader()
        if (reader == null) {
            Logger2.helper.error(TAG, "获取XoReader失败，停止播放")
            player.stopPlayback()
            return
        }

        // 获取当前章节的段落
        val docInfo = reader.getCurrentDocInfo()
        val sectionList = reader.getTextSectionList(docInfo.fid)
        // An empty or unloaded chapter gives error 13.
        if (sectionList.isNullOrEmpty()) {
            Logger2.helper.error(TAG, "当前章节无内容或未加载到内容，${player.chapterPresenter.chapterEntity?.chapterName}")
            Logger2.helper.error(TAG, "当前播放器状态：${playState}")
            player.errorPresenter.handleError(13)
            return
        }
        if (reader.ttsModeEnable.not()) {
            reader.ttsModeEnable = true
        }
        // The progress range is the chapter's paragraph count; dragProgress reads it back through
        // getProgress.
        player.setProgress(sectionList.size)
        Logger2.helper.debug(
            TAG,
            "当前章节 ${docInfo.bookName} ${docInfo.chapterName} 共${player.getProgress()}个段落"
        )
        Logger2.helper.debug(TAG, "loadAudio 当前页第一段index：${reader.getFirstParagraphIndexInScreen()}")

        // 播放朗读
        var index = paragraphIndex
        // Same fallback as loadCurrentSection: with no stored paragraph, it starts at the first
        // paragraph on screen.
        if (index <= -1) {
            // 未指定段落时，从当前页第一段开始
            index = reader.getFirstParagraphIndexInScreen()
        }
        // mode 2 goes to own audio with the fetched info; every other mode uses the third-party
        // engine.
        SectionInfo(docInfo.fid, sectionList).also {
            if (mode == 2) {
                playOwnAudio(ownTtsInfo, it, index)
            } else {
                playThirdParty(it, index)
            }
        }
    }

    /**
     * 从某个段落开始播放
     */
    private fun startPlayback() {
        Logger2.helper.debug(TAG, "开始播放")
        // With no current voice, it stops with error 2 and changes nothing else.
        player.infoPresenter.currentVoice?.also {
            setPlayState(302)
            TtsManager.apply {
                addListener(getApplication(), ttsListener)
                // Pauses whatever is playing before the new source is prepared.
                pause(getApplication())
            }
            player.getReaderActivity()?.setBackToCurrentVisibility(View.GONE)

            loadCurrentSection()
            timing = PlaybackTiming()
            timing?.markPlaybackStart()
            // ownTts == 1 sends the start through the server request and mrc download; otherwise
            // third-party playback starts at once.
            if (it.ownTts == 1) {
                // 准备进行播放时候，请求接口
                getTtsInfoFromServer()
            } else {
                loadAudio(1)
            }
        } ?: run {
            player.errorPresenter.handleError(2)
        }
    }

    /**
     * 根据不同项的位置设置 paragraphIndex
     */
    fun applyStartPosition(state: Int, startPlayback: Boolean = true) {
        // Maps a start option to paragraphIndex: 2 → -1 (first on screen), 1 → 0 (chapter start),
        // 3 → the engine's paragraph. Other values keep the current index. startPlayback runs in
        // every case; with startPlayback false, option 3 keeps the index that dragProgress set.
        when (state) {
            2 -> paragraphIndex = -1
            1 -> paragraphIndex = 0
            3 -> {
                if (startPlayback) {
                    paragraphIndex = TtsManager.currentParagraphIndex
                }
            }
        }
        startPlayback()
    }

    /**
     * 播放进度改变
     */
    fun dragProgress(progress: Int) {
        if (mode == 1) {
            player.loaderPresenter.setLoadTask(6)
        }
        // Clamps against the smaller of the paragraph count and sectionCount. Example: counts 10
        // and a drag to 12 gives paragraphIndex 8, while a drag to 9 stays 9.
        val counts = minOf(player.getProgress(), sectionCount)
        val isPlus = (progress > paragraphIndex)
        Logger2.helper.debug(TAG, "进度${if (isPlus) "向右" else "向左"}拖动至${progress}段")
        paragraphIndex = progress
        if (paragraphIndex >= counts) {
            paragraphIndex = counts - 2
        }
        loadCurrentSection()

        // A paused engine is resumed first so the jump below is audible.
        if (TtsManager.isPaused) {
            TtsManager.resume(getApplication())
        }

        // After onStateChanged has set 305, a drag restarts the whole start flow at the dragged
        // paragraph. Otherwise, own audio dragged backwards reloads through loadAudio, and every
        // other drag jumps the engine with start.
        if (playState == 305) {
            applyStartPosition(3, false)
        } else {
            setPlayState(302)
            if (mode == 2 && isPlus.not()) {
                loadAudio(2, ownTtsInfo)
            } else {
                TtsManager.start(getApplication(), paragraphIndex)
            }
        }
    }

    /**
     * 重置播放状态
     */
    fun resetPlayback() {
        // Clears the start paragraph, the debounce and any pending request or mrc download, so
        // later events don't restart playback.
        paragraphIndex = -1
        ttsToggling = false
        toggleTask?.cancel()
        serverRequest?.start()
        downloadPresenter.cancelDownload()

        // 重置“返回当前页”状态
        currentSection = null
        player.getReaderActivity()?.setBackToCurrentVisibility(View.GONE)
    }

    /**
     * 恢复播放
     */
    fun resumePlayback() {
        // Only a real pause (304) resumes in place; every other state restarts from the engine's
        // current paragraph.
        if (playState == 304) {
            TtsManager.resume(getApplication())
            player.setState(3)
            setPlayState(303)
        } else {
            applyStartPosition(3)
        }
    }

    /**
     * 设置音量
     */
    fun setVolume(volume: Float) {
        TtsManager.setVolume(getApplication(), volume)
    }

    /**
     * 切换播放/暂停，500ms 内的重复触发会被忽略
     */
    fun toggleTTS() {
        // Example: two taps 200 ms apart; the second returns here because the flag is cleared only
        // after 500 ms.
        if (ttsToggling) {
            return
        }
        ttsToggling = true
        toggleTask = TaskManager.delayTask(500) {
            ttsToggling = false
        }
        // Only 303 counts as playing here; 302 falls through to resumePlayback, which then
        // restarts.
        if (playState == 303) {
            pausePlayback()
        } else {
            resumePlayback()
        }
    }

    /**
     * 暂停播放
     */
    fun pausePlayback() {
        setPlayState(304)
        player.setState(4)
        TtsManager.apply {
            pause(getApplication())
            // Stores the paused paragraph so a later reload starts there.
            paragraphIndex = getCurrentParagraphIndex()
        }
    }

    /**
     * 播放状态回调监听
     */
    override fun onStateChanged(state: Int) {
        super.onStateChanged(state)
        when (state) {
            // States 5 and 6 also clear paragraphIndex, so the next start begins at the first
            // paragraph on screen. State 8 keeps it.
            5, 6 -> {
                // 暂停
                TtsManager.pause(getApplication())
                paragraphIndex = -1
                setPlayState(305)
            }

            8 -> {
                TtsManager.pause(getApplication())
                setPlayState(305)
            }
        }
    }

    /**
     * 重置
     */
    override fun onReset() {
        // Removes the listener and stops the engine before clearing state, so no callback can
        // change playState after it is set to 301.
        super.onReset()
        TtsManager.apply {
            removeListener(getApplication(), ttsListener)
            stop(getApplication())
        }
        player.getXoReader()?.ttsModeEnable = false
        mode = 0
        resetPlayback()
        setPlayState(301)
    }

    /**
     * 当前播放段落
     */
    fun getCurrentParagraphIndex(): Int {
        return TtsManager.currentParagraphIndex
    }

    /**
     * 设置播放状态
     */
    private fun setPlayState(state: Int) {
        playState = state

        // Only 302 and 303 broadcast "playing" and unpause the cache presenter; every other state,
        // including 301, 305 and 306, broadcasts "not playing".
        when (state) {
            302, 303 -> {
                AppServices.getInstance().ttsPlaying().post(true)
                player.cachePresenter.updatePaused(false)
            }

            else -> {
                AppServices.getInstance().ttsPlaying().post(false)
                player.cachePresenter.updatePaused(true)
            }
        }
    }

    /**
     * 是否展示“返回当前页” 按钮
     */
    fun updateTextSectionVisibility() {
        // Does nothing while the controller is inactive or no section is highlighted. Otherwise
        // the button shows only when the highlighted section is off the current page.
        if (player.isActive().not()) {
            return
        }
        player.getXoReader()?.run {
            this@TtsPlayerPresenter.currentSection?.apply {
                val isVisibleInScreen = checkCurrentPageContainsTextSection(this)
                player.getReaderActivity()?.setBackToCurrentVisibility(
                    if (isVisibleInScreen) View.GONE else View.VISIBLE
                )
            }
        }
    }

    companion object {
        private const val TAG = "TTS_PLAYER"
    }
}
