/*
 * Base for reading events. It writes book and chapter fields through withParam and adds source
 * fields through SourceTE.putSourceFields. applyProperties fills the shared fields at once from a
 * ReadingProperties holder, and the subclasses add their own event-specific setters on top.
 */
package com.dz.business.track.events.sensor

import com.dz.business.track.trace.SourceNode
import track.withParam

/**
 * 阅读
 */
abstract class ReadingTE : SourceTE() {

    /**
     * 来源
     */
    fun setSource(source: String?): ReadingTE {
        // When the source cannot be parsed into a node, no source field is written, and the event
        // is still returned for chaining.
        val param = SourceNode.parse(source)
        if (param != null) {
            this.putSourceFields(param)
        }
        return this
    }



    /**
     * 书籍Id
     */
    fun bookId(bookId: String?) = withParam("book_id", bookId)

    fun bookName(bookName: String?) = withParam("book_name", bookName)

    /**
     * 购买方式
     */
    fun buyWay(buyWay: String?) = withParam("buy_way", buyWay)

    /**
     * 当前章节号  从0开始 此处无需处理
     */
    fun chapterIndex(chapterIndex: Int) = withParam("chapter_index", chapterIndex + 1)

    /**
     * 章节名称
     */
    fun chapterName(chapterName: String?) = withParam("chapter_name", chapterName)

    /**
     * 章节数量(总章节)
     */
    fun chapterTotal(chapterTotal: Int) = withParam("chapter_total", chapterTotal)

    /**
     * 章节字数
     */
    fun chapterWordNumber(chapterWordNumber: Int) = withParam("chapter_word_number", chapterWordNumber)

    /**
     * 当前是否付费章节
     */
    fun isChargeable(isChargeable: Boolean) = withParam("is_chargeable", isChargeable)

    //是否上架
    fun onShelf(onShelf: Boolean) = withParam("on_shelf", onShelf)

    //完结状态
    fun serialStatus(serialStatus: String?) = withParam("serial_status", serialStatus)


    /**
     * Runs the setters in a fixed order, with the source fields written after the book and chapter
     * fields. Because the index is shifted, a default ReadingProperties is reported with
     * chapter_index 1.
     */
    fun applyProperties(properties: ReadingProperties) = apply {
        bookId(properties.bookId)
        bookName(properties.bookName)
        chapterName(properties.chapterName)
        chapterIndex(properties.chapterIndex)
        buyWay(properties.buyWay)
        chapterWordNumber(properties.chapterWordNumber)
        isChargeable(properties.isChargeable)
        chapterTotal(properties.chapterTotal)
        serialStatus(properties.serialStatus)
        setSource(properties.source)
        onShelf(properties.onShelf)

    }

    /**
     * A mutable holder whose fields start as empty strings, 0 or false, so any field left unset is
     * reported with that default.
     */
    class ReadingProperties {
        var onShelf: Boolean = false
        var source: String = ""

        var isFirst: Boolean = false
        var chapterIndex: Int = 0
        var chapterTotal: Int = 0
        var chapterWordNumber: Int = 0
        var isChargeable: Boolean = false

        var bookId: String = ""
        var bookName: String = ""
        var chapterId: String = ""
        var chapterName: String = ""
        var buyWay: String = ""
        var serialStatus: String = ""
    }


}
