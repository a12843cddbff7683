/*
 * Queries the view model's chapter entity on the IO dispatcher, then runs block with it back on
 * the caller's context.
 */
package com.dz.business.reader.vm

import app.cache.ChapterEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 获取当前章节的详细信息
 */
suspend fun getCurrentChapterInfo(
    vm: ReaderVM,
    block: (ChapterEntity) -> Unit
) {
    val chapterInfo = withContext(Dispatchers.IO) {
        vm.queryChapterEntityFor()
    }
    block(chapterInfo)
}
