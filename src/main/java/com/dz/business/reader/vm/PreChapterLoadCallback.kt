/*
 * Wraps the view model's loadCallback for preloaded chapters and forwards its start, finish and
 * result events unchanged, with one exception. On a first-open backward load with TTS inactive,
 * the chapter file's position is moved to its end before the result is passed on.
 */
package com.dz.business.reader.vm

import com.dz.business.reader.audio.TtsController
import app.reader.load.ChapterLoadCallback
import app.reader.load.ChapterLoadResult

/**
 * 内容加载回调。
 */
class PreChapterLoadCallback(
    private val vm: ReaderVM,
    /**
     * 是否“首次打开章节”的加载任务。
     */
    private val isFirstOpenChapter: Boolean,
    /**
     * 记录是否“向后加载”的章节。
     * - `true`表示“向后加载”的章节内容。
     * - `false`表示“向前加载”的章节内容。
     */
    private val isLoadingBackward: Boolean
) : ChapterLoadCallback {
    override fun onLoadStart() {
        vm.loadCallback.onLoadStart()
    }

    override fun onLoadFinish() {
        vm.loadCallback.onLoadFinish()
    }

    override fun onLoadResult(loadResult: ChapterLoadResult) {
        // 如果是“向后预加载”的章节，并且是“首次打开章节”的加载任务，并且当前不是书籍朗读模式，则调整阅读位置。
        loadResult.chapter?.xoFile?.let { file ->
            if (isFirstOpenChapter && isLoadingBackward) {
                if (!TtsController.getInstance().isActive) {
                    // 将记录的阅读进度设置在最后位置。
                    file.setPos(Int.MAX_VALUE)
                }
            }
        }
        // The result is forwarded after the position change, so consumers see the adjusted file.
        vm.loadCallback.onLoadResult(loadResult)
    }
}
