/*
 * Batch-order request carrying a book id and a chapter id, both put without empty checks and
 * returned for chaining.
 */
package reader2

import com.dz.business.base.network.HttpResponseModel
import com.dz.business.reader.data.BatchOrderBean
import com.dz.business.base.network.BaseRequest
import params.RequestParams

class BatchOrderRequest : BaseRequest<HttpResponseModel<BatchOrderBean>>() {
    fun withBookChapter(bookId: String, chapterId: String): BatchOrderRequest {
        RequestParams.put(this, "bookId", bookId)
        RequestParams.put(this, "chapterId", chapterId)
        return this
    }
}
