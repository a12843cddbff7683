/*
 * Builds a request typed to return ExitReaderUploadResult; book and chapter ids are set by two
 * separate chainable methods that can be called in either order.
 */
package com.dz.business.reader.network

import com.dz.business.base.network.BaseRequest
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.reader.data.ExitReaderUploadResult
import params.putString

class ExitReaderUploadRequest : BaseRequest<HttpResponseModel<ExitReaderUploadResult>>() {

    fun withBookId(bookId: String): ExitReaderUploadRequest {
        setBookId(bookId)
        return this
    }

    /**
     * Nothing forces this call, so a request built with withBookId alone carries no chapterId key.
     */
    fun withChapterId(chapterId: String): ExitReaderUploadRequest {
        setChapterId(chapterId)
        return this
    }

    private fun setBookId(bookId: String) = putString(this, "bookId", bookId)

    private fun setChapterId(chapterId: String) = putString(this, "chapterId", chapterId)
}
