/*
 * Carries the data for opening a book in the reader: auto-shelf thresholds, preload counts, speech
 * settings, book info and three ad configurations, all nullable.
 */
package com.dz.business.reader.data

import com.dz.business.base.data.bean.BaseBean
import com.dz.business.base.data.bean.BaseBookInfo
import com.dz.business.base.data.bean.BaseOperationBean

/**
 * Every property defaults to null except operating, which has no default, so each constructor call
 * must pass it, even as null.
 */
data class BookOpenBean(
    var addBookshelfChapterNum: Int? = null,// 多少个章节之后，应该自动加入到书架。
    var addBookshelfTime:Int? = null,
    var bookInfo: BaseBookInfo? = null,
    var ownTts: Int? = null,
    var preloadNum: Int? = null,
    var preloadPrevChapter: Int? = null,
    var ttsEnable: Int? = null,
    var voiceListConf: VoiceListConf? = null,
    var onTheShelf: Int? = null,
    var bookIsFirst: Int? = null,
    var isFirstTimeRead: Int? = null,
    val operating: BaseOperationBean?,
    var bookAdvertBottomVo : BookAdConfigInfo? = null,
    var bookAdvertInsertVo : BookAdConfigInfo? = null,
    var bookAdvertNoticeVo : BookAdConfigInfo? = null
) : BaseBean()
