/*
 * Book-launch event: each setter writes one argument under a fixed key through withParam, with no
 * checks or conversion.
 */
package com.dz.business.track.events.sensor

import track.TrackEvent
import track.withParam

/**
 * 进入阅读页
 */
class LaunchBookTE : TrackEvent() {
    companion object{}

    fun action(action: String) = withParam("action", action)

    fun bookId(bookId: String) = withParam("book_id", bookId)

    fun chapterId(chapterId: String) = withParam("chapter_id", chapterId)
    /**
     * Nullable and passed as is; unlike ReadingTE.chapterIndex it is not shifted by one.
     */
    fun chapterIndex(chapterIndex: Int?) = withParam("chapter_index", chapterIndex)
    fun duration(duration: Int) = withParam("duration", duration)

    fun launchType(launchType: String) = withParam("launch_type", launchType)
    fun oldMchid(old_mchid: String) = withParam("old_mchid", old_mchid)
    fun onShelf(onShelf: Boolean) = withParam("on_shelf", onShelf)
    fun originLink(originLink: String) = withParam("origin_link", originLink)
    fun pullType(pullType: String) = withParam("pull_type", pullType)

    fun times(times: Int) = withParam("times", times)

}
