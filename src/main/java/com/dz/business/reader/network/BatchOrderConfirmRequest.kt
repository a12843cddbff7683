/*
 * Builds a request typed to return BatchOrderConfirmBean from five string values set in one call;
 * withOrderParams returns the same instance so it can be chained.
 */
package com.dz.business.reader.network

import com.dz.business.base.network.BaseRequest
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.reader.data.BatchOrderConfirmBean
import params.putString

class BatchOrderConfirmRequest : BaseRequest<HttpResponseModel<BatchOrderConfirmBean>>() {


  fun withOrderParams(
    bookId: String,
    chapterId: String,
    id: String,
    verifyParam: String,
    bookSource: String
  ): BatchOrderConfirmRequest {
    // All five values are put unconditionally, so empty strings are passed on as they are.
    setBookId(bookId)
    setChapterId(chapterId)
    setOrderOptId(id)
    setVerifyParam(verifyParam)
    setBookSource(bookSource)
    return this
  }

  private fun setBookId(bookId: String) = putString(this, "bookId", bookId)
  private fun setChapterId(chapterId: String) = putString(this, "chapterId", chapterId)
  /**
   * The id argument goes under the plain key "id".
   */
  private fun setOrderOptId(orderOptId: String) = putString(this, "id", orderOptId)
  private fun setVerifyParam(verifyParam: String) = putString(this, "verifyParam", verifyParam)
  /**
   * bookSource goes under the key "source", not "bookSource".
   */
  private fun setBookSource(bookSource: String) = putString(this, "source", bookSource)

}
