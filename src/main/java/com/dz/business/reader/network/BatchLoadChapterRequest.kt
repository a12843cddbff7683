/*
 * Builds a request typed to return BatchLoadChapterData, carrying a book id and, only when
 * non-empty, a chapter id.
 */
package com.dz.business.reader.network

import com.dz.business.base.network.BaseRequest
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.reader.data.BatchLoadChapterData
import params.putString

class BatchLoadChapterRequest : BaseRequest<HttpResponseModel<BatchLoadChapterData>>() {

  fun withBookChapter(bookId: String, chapterId: String): BatchLoadChapterRequest {
    setBookId(bookId)
    // An empty chapter id leaves the "chapterId" key unset rather than putting an empty value; for
    // example ("b1", "") puts only bookId.
    if (chapterId.isNotEmpty()) {
      setChapterId(chapterId)
    }
    return this
  }

  private fun setBookId(bookId: String) = putString(this, "bookId", bookId)

  private fun setChapterId(chapterId: String) = putString(this, "chapterId", chapterId)
}
