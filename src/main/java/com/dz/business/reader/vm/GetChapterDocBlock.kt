package com.dz.business.reader.vm

import reader.xo.base.XoFile

/**
 * 获取章节内容
 */
suspend fun getChapterDocBlock(
    vm: ReaderVM,
    bookId: String,
    chapterId: String
): XoFile = vm.contentLoader.getChapterDoc(bookId, chapterId)
