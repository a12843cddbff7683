/*
 * Request whose response payload type is Any?, filled by two independent chainable setters for
 * bookId and chapterId.
 */
package reader2

import com.dz.business.base.network.HttpResponseModel
import com.dz.business.base.network.BaseRequest
import params.RequestParams

class BookChapterRequest : BaseRequest<HttpResponseModel<Any?>>() {
    fun withBookId(bookId: String): BookChapterRequest {
        RequestParams.put(this, "bookId", bookId)
        return this
    }

    fun withChapterId(chapterId: String): BookChapterRequest {
        RequestParams.put(this, "chapterId", chapterId)
        return this
    }
}
