/*
 * Builds a request typed to return CatalogInfoBaseBean; only the book id is required, and each of
 * the four optional values is added only when present.
 */
package com.dz.business.reader.network

import com.dz.business.base.network.BaseRequest
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.reader.data.CatalogInfoBaseBean
import params.putInt
import params.putString

class CatalogInfoRequest : BaseRequest<HttpResponseModel<CatalogInfoBaseBean>>() {



  fun withCatalogParams(
    bookId: String,
    chapterIndex: Int?,
    currentChapterId: String?,
    userChapterId: String?,
    chapterNum: Int?
  ): CatalogInfoRequest {
    setBookId(bookId)
    // A null chapterIndex leaves the key out; 0 is still put, since only null is skipped.
    chapterIndex?.let { setChapterIndex(it) }
    // Both chapter ids are skipped when null or empty, so ("b1", null, "", "c9", null) puts bookId
    // and userChapterId only.
    if (!currentChapterId.isNullOrEmpty()) {
      setCurrentChapterId(currentChapterId)
    }
    if (!userChapterId.isNullOrEmpty()) {
      setUserChapterId(userChapterId)
    }
    // chapterNum follows the same rule as chapterIndex: null omits it, while any Int, zero or
    // negative included, is put.
    chapterNum?.let { setChapterNum(it) }
    return this
  }

  private fun setBookId(bookId: String) = putString(this, "bookId", bookId)

  private fun setChapterIndex(chapterIndex: Int) = putInt(this, "chapterIndex", chapterIndex)

  private fun setCurrentChapterId(currentChapterId: String) = putString(this, "currentChapterId", currentChapterId)

  private fun setUserChapterId(userChapterId: String) = putString(this, "userChapterId", userChapterId)

  private fun setChapterNum(chapterNum: Int) = putInt(this, "chapterNum", chapterNum)
}
