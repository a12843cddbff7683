/*
 * Describes one chapter: its text, index and isCharge value, plus the ids and names of the
 * previous and next chapters.
 */
package com.dz.business.bookdetail.data

import com.dz.business.base.data.bean.BaseBean

data class ChapterInfo(
    val bookId: String,
    val chapterId: String,
    val chapterName: String,
    val content: String,
    val index: Int,
    val isCharge: Int,
    val nextChapterId: String,
    val nextChapterName: String,
    val preChapterId: String,
    val preChapterName: String,
    val totalSize: Int,
    val ver: String,
    val wordNum: String
) : BaseBean()
