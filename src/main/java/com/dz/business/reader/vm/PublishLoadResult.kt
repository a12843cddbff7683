/*
 * Publishes a chapter load result to observers. Setting value directly requires the main thread.
 */
package com.dz.business.reader.vm

import app.reader.load.ChapterLoadResult

internal fun ReaderVM.publishLoadResult(loadResult: ChapterLoadResult) {
    loadResultLiveData.value = loadResult
}
