/*
 * Tracks the chapter the read-aloud session is on and moves between chapters. loadChapter pauses
 * and resets playback, then reads the chapter row for the current book from the DAO and passes its
 * name to the notification feature. switchChapter and onChapterError instead post a request on the
 * app-wide next or previous channel and mark loader task 7 or 8. onChapterLoadFailed clears that
 * task and maps the failure code to a stop, a lock or nothing, while the error presenter records
 * which direction failed.
 */
package com.dz.business.reader.audio.presenter

import com.dz.business.reader.audio.TtsController
import entity.BookPlayInfo
import services.AppServices
import app.tts.control.TtsFeature
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import app.sync.DaoProvider
import toast.ToastUtil
import app.util.Logger2

/**
 * 负责章节相关功能：
 * 章节加载、切换、状态管理等功能
 */
class TtsChapterPresenter(player: TtsController) : TtsFeature(player) {
    // 章节实体
    var chapterEntity: BookPlayInfo? = null
    // 当前书籍ID
    private var bookId: String? = null
    // 当前正在加载的章节
    var chapterId: String? = null
    var loadingChapter: Boolean = false

    override fun onReset() {
        super.onReset()
        this.chapterEntity = null
        this.bookId = null
        this.loadingChapter = false
    }
    /**
     * False while stopped (7), in error (8) or while a load task is pending, so repeated requests
     * cannot stack chapter loads.
     */
    fun canLoad(): Boolean {
        val currentState = player.getState()
        return player.isActive()
                && !player.isLoadingChapter()
                && currentState != 8
    }

    fun getBookId(): String? = bookId

    fun onChapterLoadFailed(code: Int, chapterName: String, chapterId: String) {
        Logger2.debug("TTS", "章节加载失败：code=$code, chapterName:$chapterName, chapterId:$chapterId")
        // Player states 303 and 304 restore playing (3) or paused (4); any other value leaves the
        // controller state unchanged.
        when (player.playerPresenter.playState) {
            303 -> player.setState(3)
            304 -> player.setState(4)
        }
        // Codes 7 and 8 are only recorded by the error presenter, so that its retry knows whether
        // the next or the previous chapter failed.
        if (player.loaderPresenter.getLoadTask() == 7) {// 加载下一章节
            player.errorPresenter.handleError(7)
        } else if (player.loaderPresenter.getLoadTask() == 8) {
            player.errorPresenter.handleError(8)
        }

        player.loaderPresenter.resetLoad()

        // 章节加载失败
        when (code) {
            4 -> {
                player.stopPlayback()
            }

            // After this, resumePlayback is refused and playOrPay asks for payment until the state
            // changes.
            3 -> {
                // 重新加载当前章节并锁定
                loadChapter(chapterId)
                player.setState(5)
            }

            0 -> {// 网络异常
                // Only stops when the player state is 306; otherwise a network failure leaves the
                // session as it is.
                if (player.playerPresenter.playState == 306) {
                    ToastUtil.showText("网络异常，请稍后重试")
                    player.stopPlayback(false)
                }
            }

            5, 6 -> {
                player.stopPlayback(false)
            }
        }
    }

    fun isChapterReady(): Boolean {
        return chapterEntity != null && chapterEntity?.hasContent() == true
    }

    /**
     * 根据章节ID获取章节数据
     * @return 章节实体类
     */
    fun loadChapterEntity(currentChapterId: String): BookPlayInfo? {
        // Blocks the calling thread until the IO read finishes. Returns null without a query for a
        // missing book id or an empty chapter id.
        if (bookId.isNullOrEmpty() || currentChapterId.isEmpty()) {
            return null
        }
        return runBlocking {
            withContext(Dispatchers.IO) {
                DaoProvider.getChapterDao().getChapter(bookId!!, currentChapterId)
            }
        }
    }

    /**
     * 切换到下一章
     */
    fun switchChapter(sign: Int = 1) {
        // sign is posted unchanged, and the error retry passes 3. Playback pauses while the
        // requested chapter loads.
        if (!canLoad()) {
            return
        }
        AppServices.getInstance().ttsNextChapter().post(sign)
        // 加载下一章
        player.loaderPresenter.setLoadTask(7)
        player.playerPresenter.pausePlayback()
    }

    fun onChapterError() {
        if (!canLoad()) {
            return
        }
        AppServices.getInstance().ttsPrevChapter().post(1)
        // 加载上一章
        player.loaderPresenter.setLoadTask(8)
        if (!isChapterReady()) {
            player.playerPresenter.pausePlayback()
        }
    }

    fun setBookId(bookId: String?) {
        this.bookId = bookId
    }

    fun onChapterLoaded(entity: BookPlayInfo) {
        this.chapterEntity = entity
        this.chapterId = entity.chapterId

        // An entity lacking either a name or an id is still stored, but it does not update the
        // notification or reset playback.
        if (!entity.chapterName.isNullOrEmpty() && entity.chapterId.isNotEmpty()) {
            val path = entity.chapterName
            player.cachePresenter.updateChapter(path!!, entity.chapterId)
            // 暂停播放
            player.pausePlayback(false) // 不会失去焦点
            player.playerPresenter.resetPlayback()
            player.progressPresenter.resetProgress()
        }
    }

    fun loadChapter(currentChapterId: String?) {
        if (bookId.isNullOrEmpty() || currentChapterId.isNullOrEmpty()) {
            return
        }
        // 暂停播放
        player.pausePlayback(false) // 不会失去焦点
        // 同时需要重置进度
        player.playerPresenter.resetPlayback()
        player.progressPresenter.resetProgress()
        // 拉取章节上下文数据
        val entity = loadChapterEntity(currentChapterId)
        if (entity == null) {
            return
        }
        chapterEntity = entity
        chapterId = entity.chapterId
        Logger2.debug("TTS_CHAPTER", "章节信息加载结束")
        if (entity.chapterName != null) {
            // 文件路径不为空，才能更新
            val path = entity.chapterName
            player.cachePresenter.updateChapter(path!!, currentChapterId)
        }
    }

    companion object
}
