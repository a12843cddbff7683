package com.dz.business.reader.vm

import reader.xo.base.XoFile

/**
 * 获取下一篇章节内容
 */
suspend fun getNextDocBlock(
    vm: ReaderVM,
    bookId: String,
    chapterId: String,
    fromUser: Boolean
): XoFile = vm.contentLoader.getNextDoc(bookId, chapterId, fromUser)
