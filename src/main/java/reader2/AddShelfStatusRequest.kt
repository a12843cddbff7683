/*
 * Request for a book's add-to-shelf status, carrying a bookId set through a chainable method.
 */
package reader2

import com.dz.business.base.network.HttpResponseModel
import com.dz.business.reader.data.GetAddShelfStatusBean
import com.dz.business.base.network.BaseRequest
import params.RequestParams

class AddShelfStatusRequest : BaseRequest<HttpResponseModel<GetAddShelfStatusBean>>() {

    fun withBookId(bookId: String): AddShelfStatusRequest {
        RequestParams.put(this, "bookId", bookId)
        return this
    }
}
