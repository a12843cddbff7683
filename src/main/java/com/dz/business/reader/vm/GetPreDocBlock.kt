package com.dz.business.reader.vm

import reader.xo.base.XoFile

/**
 * 获取上一篇章节内容
 */
suspend fun getPreDocBlock(
    vm: ReaderVM,
    bookId: String,
    chapterId: String,
    fromUser: Boolean
): XoFile = vm.contentLoader.getPreDoc(bookId, chapterId, fromUser)
