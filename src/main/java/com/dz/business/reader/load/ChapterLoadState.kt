/*
 * Mutable holder filled in during a chapter load; each reference starts null and each name or id
 * string starts empty until assigned.
 */
package com.dz.business.reader.load

import app.cache.ChapterEntity
import com.dz.business.reader.data.LoadOneChapterBean
import reader.xo.base.XoFile

// 章节加载得到的文件、接口数据、数据库章节及章节名称与id
class ChapterLoadState {

    var xoFile: XoFile? = null

    var chapterBean: LoadOneChapterBean? = null

    var chapterEntity: ChapterEntity? = null

    var chapterName: String = ""

    var chapterId: String = ""

}
