/*
 * Builds reading analytics events for the reader screen. Each public tracker first calls
 * getReaderEventProperties, which loads the book and chapter rows from the DAOs on the IO
 * dispatcher and merges them into one snapshot of book and chapter properties. The tracker then
 * adds its own fields to a builder from DzTrackEvents and calls track. Most trackers start this
 * work with TaskManager.ioTask and return at once, while trackEndReadChapter is suspend and runs
 * in the caller's coroutine. Chapter-start and chapter-end events are sent only when the chapter
 * has a positive word count or a non-empty buy way.
 */
package com.dz.business.reader.utils

import android.text.TextUtils
import app.sync.DaoProvider
import app.util.Logger2
import com.dz.business.reader.audio.TtsController
import com.dz.business.track.events.DzTrackEvents
import com.dz.business.track.events.sensor.ReadingTE
import com.dz.foundation.base.manager.task.TaskManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import reader.ReaderKV

class ReaderTrackUtil {
    companion object {

        /**
         * Merges the book row and chapter row into one ReadingProperties. Every field starts at an
         * empty or zero default, so a missing book or chapter still gives a complete object, with
         * those fields left at their defaults.
         */
        private suspend fun getReaderEventProperties(
            bookId: String,
            chapterId: String?
        ): ReadingTE.ReadingProperties {
            var bookName = ""
            var chapterTotal = 0
            var isFirst = false
            var chapterName = ""
            var chapterIndex = 0
            var buyWay = ""
            var chapterWordNumber = 0
            var isChargeable = false
            var serialStatus = ""
            var source = ""
            var onShelf = false
            // The DAO reads run on Dispatchers.IO, so the calling coroutine may run on any
            // dispatcher.
            val book = withContext(Dispatchers.IO) {
                DaoProvider.getBookDao().getBookById(bookId)
            }

            if (book != null) {
                bookName = book.bookName ?: ""
                chapterTotal = book.totalChapterNum ?: 0
                // Only status values 0 and 1 map to a serial label; any other value, null
                // included, leaves serialStatus empty.
                if (book.status == 0) {
                    serialStatus = "连载"
                } else if (book.status == 1) {
                    serialStatus = "完结"
                }
                source = book.source ?: ""
                // addToShelf is an int flag, and only exactly 1 counts as on shelf, so null or any
                // other number gives false.
                onShelf = book.addToShelf == 1
            }
            Logger2.d("ReaderTrackUtil", "trackEnterReader chapterId=${chapterId}")
            // A null chapterId is queried as an empty string; if no row matches, all chapter
            // fields keep their defaults.
            val chapterEntity = withContext(Dispatchers.IO) {
                DaoProvider.getChapterDao().getChapter(bookId, chapterId ?: "")
            }

            if (chapterEntity != null) {
                chapterName = chapterEntity.chapterName ?: ""
                chapterIndex = chapterEntity.chapterNum ?: 0
                buyWay = chapterEntity.buyWay ?: ""
                chapterWordNumber = chapterEntity.wordNum ?: 0
                isChargeable = chapterEntity.charge == 1
            }

            // isFirst does not come from the book or chapter. It is whatever TtsController reports
            // as active at the time of the call, so the same chapter can give different values
            // depending on playback state.
            isFirst = TtsController.getInstance().isActive()

            val properties = ReadingTE.ReadingProperties().apply {
                this.bookId = bookId
                this.bookName = bookName
                this.chapterName = chapterName
                this.chapterIndex = chapterIndex
                this.buyWay = buyWay
                this.chapterTotal = chapterTotal
                this.chapterWordNumber = chapterWordNumber
                this.isChargeable = isChargeable
                this.serialStatus = serialStatus
                this.isFirst = isFirst
                this.source = source
                this.onShelf = onShelf
                // The chapterId set on the properties is the raw argument, with null reported as
                // an empty string.
                this.chapterId = chapterId ?: ""
            }
            return properties
        }

        /**
         * 阅读页面入场曝光埋点
         */
        fun trackEnterReader(
            bookId: String,
            chapterId: String?,
            isFirstTimeRead: Boolean,
            bookIsFirstRead: Boolean
        ) {
            // This runs as a background task, so the caller returns before the event is sent. The
            // font size, colour style, page-turn animation and voice title are read when the task
            // runs, not when this method is called.
            TaskManager.ioTask {
                val properties = getReaderEventProperties(bookId, chapterId)
                DzTrackEvents.get().enterReaderEvent()
                    .fontSize(ReaderConfigUtils.getCurrentFontSize().toString())
                    .bgColor(ReaderConfigUtils.getColorStyleName())
                    .isFirstTimeRead(isFirstTimeRead)
                    .bookIsFirst(bookIsFirstRead)
                    .pageTurning(ReaderConfigUtils.getAnimTypeName())
                    .tone(ReaderKV.ttsVoiceTitle)
                    .applyProperties(properties)
                    .track()
            }
        }

        /**
         * 开始阅读章节事件
         */
        fun trackStartReadChapter(bookId: String, chapterId: String?) {
            TaskManager.ioTask {
                val properties = getReaderEventProperties(bookId, chapterId)
                // Skips chapters with no word count and no buy way. For example, when the chapter
                // row is missing, both defaults (0 and "") fail this check and neither event below
                // is sent.
                if (properties.chapterWordNumber > 0 || !TextUtils.isEmpty(properties.buyWay)) {
                    DzTrackEvents.get().startReadingChapterEvent()
                        //首听播放
                        .setListening(properties.isFirst)
                        .applyProperties(properties)
                        .track()


                    // The same properties feed a second page-view event with page type "reader",
                    // sent only together with the chapter-start event.
                    DzTrackEvents.get().hiveReaderPvEvent().withReadingProperties(properties)
                        .setPType("reader").track()
                }
            }
        }

        /**
         * 结束阅读页面章节事件
         */
        suspend fun trackEndReadChapter(
            trace: ReadBehaviourManager.ReadingTrace,
        ) {
            // Unlike the other trackers this does not start an ioTask, so the caller's coroutine
            // waits until the DAO reads finish and track has been called.
            val properties = getReaderEventProperties(trace.bookId, trace.chapterId)
            // 无字数且无购买方式时不上报
            if (properties.chapterWordNumber > 0 || !TextUtils.isEmpty(properties.buyWay)) {
                val progress = trace.getReadProgress()
                // Values on the trace take precedence. Only when firstRead or source is null does
                // it fall back to the current TTS active flag or the player presenter's mode name.
                val firstRead = trace.firstRead ?: properties.isFirst
                val source = trace.source ?: TtsController.getInstance().playerPresenter.getModeName()
                DzTrackEvents.get()
                    .endReadingChapterEvent()
                    .readingDuration(trace.getTotalReadSeconds())
                    .isShowScore(trace.finished)
                    .isScore(trace.exited) //是否主动退出
                    .also {
                        // A score is attached only when the trace marks an active exit; otherwise
                        // isScore is false and no score is set.
                        if (trace.exited) {
                            it.score(trace.exitStatus)
                        }
                    }
                    //首听标识
                    .isListening(firstRead)
                    .rateOfProgress(progress)
                    .voiceType(source)
                    .applyProperties(properties)
                    .track()
            }
        }

        /**
         * Sends the end-of-book event. The reading duration and progress come from the caller and
         * are not computed here.
         */
        fun trackExitReader(
            bookId: String,
            chapterId: String,
            totalReadSeconds: Int,
            rateOfProgress: Float
        ) {
            TaskManager.ioTask {
                val properties = getReaderEventProperties(bookId, chapterId)
                DzTrackEvents.get()
                    .endReadingBookEvent()
                    .readingDuration(totalReadSeconds)
                    .rateOfProgress(rateOfProgress)
                    .applyProperties(properties)
                    .track()
            }
        }

        /**
         * Sends a voice-reading event with the tone, timing, speed, voice type and action as
         * given. The four timestamps are passed through unchanged, nulls included, and are not
         * compared or checked here.
         */
        fun trackTTS(
            bookId: String,
            chapterId: String,
            action: String,
            tone: String,
            timing: Int,
            voiceType: String,
            speed: String,
            startTime: Long?,
            apiEndTime: Long?,
            resEndTime: Long?,
            endTime: Long?
        ) {
            TaskManager.ioTask {
                val properties = getReaderEventProperties(bookId, chapterId)
                DzTrackEvents.get().voiceReadingEvent()
                    .setTone(tone)
                    .setTiming(timing)
                    .setVoiceType(voiceType)
                    .setSpeed(speed)
                    .setAction(action)
                    .setStartTime(startTime)
                    .setApiEndTime(apiEndTime)
                    .setResEndTime(resEndTime)
                    .setEndTime(endTime)
                    .applyProperties(properties)
                    .track()

            }
        }

        /**
         * Reports a TTS error with the code and message as given, plus the same voice settings and
         * book and chapter snapshot that trackTTS sends.
         */
        fun trackTTSError(
            bookId: String,
            chapterId: String,
            tone: String,
            timing: Int,
            voiceType: String,
            speed: String,
            code: String,
            msg: String,
        ) {
            TaskManager.ioTask {
                val properties = getReaderEventProperties(bookId, chapterId)
                DzTrackEvents.get()
                    .voiceErrorEvent()
                    .setErrorCode(code)
                    .setErrorMsg(msg)
                    .setTone(tone) //音色
                    .setTiming(timing)
                    .setVoiceType(voiceType)
                    .setSpeed(speed)
                    .applyProperties(properties)
                    .track()
            }
        }
    }
}
