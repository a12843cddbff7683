/*
 * Server answer beans for the reader's reading-time, exit, audio, catalogue, batch download and
 * batch order calls, plus the ad slot and chapter-end link they carry. All extend BaseBean, and
 * every field starts as null, an empty value or false.
 */
package com.dz.business.reader.data

import com.dz.business.base.data.bean.BaseBean

/** The answer of 1313 (reading time): nothing the reader reads back. */
class UploadReadTimeResult : BaseBean()

/** The answer of 1311 (leaving the reader): nothing the reader reads back. */
class ExitReaderUploadResult : BaseBean()

/** The answer of 1312 (a chapter's own audio, for listening): status 1 with the audio, else none. */
class TtsInfo : BaseBean() {
    var status: Int? = null
    var ownTtsInfo: OwnTtsInfo? = null
}

/** A chapter's own audio and its timing file (mrc: the paragraphs' times, as JSON). */
class OwnTtsInfo : BaseBean() {
    var audioUrl: String? = null
    var mrcUrl: String? = null
    var mrc: String? = null
}

/** The answer of 1304 (catalogue): the book, the batch-download button and a page of chapters. */
class CatalogInfoBaseBean : BaseBean() {
    /**
     * These are vals with null initial values, so code cannot assign them after construction.
     */
    val bookInfo: CatalogBookInfo? = null
    val supportBatch: Int? = null
    val title: String? = null
    val chapterList: List<CatalogChapter>? = null
}

/** The book at the catalogue's head. */
class CatalogBookInfo : BaseBean() {
    var bookId: String? = null
    var bookName: String? = null
    var author: String? = null
    var coverWap: String? = null
    var totalChapterNum: Int? = null
}

/** One chapter of the catalogue, hasLock 1 while it is not bought. */
class CatalogChapter : BaseBean() {
    /**
     * Non-null defaults: a chapter with no id reads as an empty string and index 0, not null.
     */
    var chapterId: String = ""
    var chapterName: String? = null
    var index: Int = 0
    var hasLock: Int? = null
}

/** The answer of 1305 (batch download): the chapters to fetch one by one with 1303. */
class BatchLoadChapterData : BaseBean() {
    /**
     * Defaults to an empty list, so code can iterate it without a null check.
     */
    var chapterIdList: List<String> = emptyList()
    /** 1 when there are chapters to fetch (startIndex..endIndex their index range), else msg says why. */
    var status: Int? = null
    var startIndex: Int? = null
    var endIndex: Int? = null
    var msg: String? = null
}

/** An advert slot of the book's ad config (1301, 1306). */
data class AdInfo(var adId: String? = null, var adPlatform: String? = null) : BaseBean()

/** A text link at a chapter's end (1306): its text, button and the link it opens; book set by the reader. */
class TextActionAct : BaseBean(), reader.ViewHeightProvider {
    var id: String? = null
    var activityId: String? = null
    var title: String? = null
    var buttonTxt: String? = null
    var action: String? = null
    var userTacticInfo: com.dz.business.base.data.bean.UserTacticInfoBean? = null
    var bookId: String? = null
    var bookName: String? = null
    /** Fixed 72 dp in pixels: the text line and its button. */
    override val viewHeight: Float = app.util.DensityUtils.dpToPxFloat(72)
}

/**
 * One gear of a batch order (1307): how many chapters, what they cost, whether it can be bought
 * (valid 1) and whether the balance covers it (isEnough 1; else the dialog pays for it). id and
 * verifyParam go back with the confirm (1308) or the payment.
 */
class BatchOrderGear : BaseBean() {
    var id: String? = null
    var verifyParam: String? = null
    var isEnough: Int? = null
    /**
     * batchNum counts the chapters in this gear, while amountText is already a display string; no
     * price is computed here.
     */
    var batchNum: Int? = null
    var amountText: String? = null
    var cornerMark: String? = null
    var valid: Int? = null
    /**
     * Unlike the other fields, this is a non-null Boolean starting at false, and nothing in this
     * class sets it.
     */
    var isSelected: Boolean = false
}
