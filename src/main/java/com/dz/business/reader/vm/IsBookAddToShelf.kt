/*
 * True only when the stored current book has addToShelf equal to 1. A missing row gives false.
 */
package com.dz.business.reader.vm

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ReaderVM.isBookAddToShelf(): Boolean {
    val curBook = withContext(Dispatchers.IO) {
        curBookEntity()
    }
    return curBook?.addToShelf == 1
}
