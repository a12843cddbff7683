/*
 * Request for a book model; withBookId adds the bookId parameter and returns this request for
 * chaining.
 */
package demo.request

import com.dz.business.base.network.HttpResponseModel
import com.dz.business.demo.data.BookBean
import com.dz.business.base.network.BaseRequest
import params.addParam

class BookRequest : BaseRequest<HttpResponseModel<BookBean>>() {
    fun withBookId(bookId: String) = apply {
        addParam("bookId", bookId)
    }
}
