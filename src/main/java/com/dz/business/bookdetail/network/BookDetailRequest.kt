/*
 * Builds the book-detail request parameters. Each setter adds one named parameter and returns the
 * same request, so the calls can be chained before sending.
 */
package com.dz.business.bookdetail.network

import com.dz.business.base.network.BaseRequest
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.bookdetail.data.BookDetailData
import params.addParam

/**
 * The type argument makes the response book-detail data wrapped in the shared HTTP response model.
 */
class BookDetailRequest : BaseRequest<HttpResponseModel<BookDetailData>>() {
    fun setBookId(bookId: String): BookDetailRequest {
        addParam("bookId", bookId)
        return this
    }

    fun setChapterId(chapterId: String): BookDetailRequest {
        addParam("chapterId", chapterId)
        return this
    }

    fun setSource(source: String): BookDetailRequest {
        addParam("source", source)
        return this
    }
}
