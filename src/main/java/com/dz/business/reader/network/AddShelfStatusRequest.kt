/*
 * Builds a request typed to return HttpResponseModel<GetAddShelfStatusBean>, carrying one book id
 * set through a chainable method.
 */
package com.dz.business.reader.network

import com.dz.business.base.network.BaseRequest
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.reader.data.GetAddShelfStatusBean
import params.putString

class AddShelfStatusRequest : BaseRequest<HttpResponseModel<GetAddShelfStatusBean>>() {


    fun withBookId(bookId: String): AddShelfStatusRequest {
        setBookId(bookId)
        return this
    }

    /**
     * The value is put under the key "bookId" as given, with no check, so an empty string is
     * passed on too.
     */
    private fun setBookId(bookId: String) = putString(this, "bookId", bookId)
}
