/*
 * Mutable holder for one chapter load's file, bean, play info, name and id.
 */
package app.reader.load

import entity.BookPlayInfo
import com.dz.business.reader.data.LoadOneChapterBean
import reader.xo.base.XoFile

class ChapterLoadContext {
    var xoFile: XoFile? = null
    var chapterBean: LoadOneChapterBean? = null
    var chapterInfo: BookPlayInfo? = null
    var chapterName = ""
    var chapterId = ""
}
