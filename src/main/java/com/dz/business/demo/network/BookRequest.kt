/*
 * Builds a request expecting a BookBean response, carrying the book id as a request parameter.
 */
package com.dz.business.demo.network

import com.dz.business.base.network.BaseRequest
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.demo.data.BookBean
import params.RequestParams

class BookRequest : BaseRequest<HttpResponseModel<BookBean>>() {

    fun withBookId(bookId: String): BookRequest {
        RequestParams.put(this, "bookId", bookId)
        // Returns this same instance so calls can be chained.
        return this
    }
}
