/*
 * Book-open request carrying a book id, a source and a widget flag.
 */
package reader2

import com.dz.business.base.network.HttpResponseModel
import com.dz.business.reader.data.BookOpenBean
import com.dz.business.base.network.BaseRequest
import params.RequestParams

class BookOpenRequest : BaseRequest<HttpResponseModel<BookOpenBean>>() {
    fun withBookParams(bookId: String, source: String, isWidget: Boolean): BookOpenRequest {
        RequestParams.put(this, "bookId", bookId)
        RequestParams.put(this, "source", source)
        // Encodes true as 1 and false as 2, not as 0.
        RequestParams.putInt(this, "widget", if (isWidget) 1 else 2)
        return this
    }
}
