/*
 * Builds a request typed to return BatchOrderBean, carrying a book id and a chapter id.
 */
package com.dz.business.reader.network

import com.dz.business.base.network.BaseRequest
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.reader.data.BatchOrderBean
import params.putString

class BatchOrderRequest : BaseRequest<HttpResponseModel<BatchOrderBean>>() {

  fun withBookChapter(bookId: String, chapterId: String): BatchOrderRequest {
    setBookId(bookId)
    // The chapter id is put even when empty; no check is made, unlike BatchLoadChapterRequest.
    setChapterId(chapterId)
    return this
  }

  private fun setBookId(bookId: String) = putString(this, "bookId", bookId)

  private fun setChapterId(chapterId: String) = putString(this, "chapterId", chapterId)
}
