/*
 * Builds a batch-order confirmation request from five required strings, each put as given.
 */
package reader2

import com.dz.business.base.network.HttpResponseModel
import com.dz.business.reader.data.BatchOrderConfirmBean
import com.dz.business.base.network.BaseRequest
import params.RequestParams

class BatchOrderConfirmRequest : BaseRequest<HttpResponseModel<BatchOrderConfirmBean>>() {
    /**
     * All five arguments are non-null, and each one is put even when it is empty.
     */
    fun withConfirmParams(
        bookId: String,
        chapterId: String,
        id: String,
        verifyParam: String,
        bookSource: String
    ): BatchOrderConfirmRequest {
        RequestParams.put(this, "bookId", bookId)
        RequestParams.put(this, "chapterId", chapterId)
        RequestParams.put(this, "id", id)
        RequestParams.put(this, "verifyParam", verifyParam)
        // bookSource is sent under the key source.
        RequestParams.put(this, "source", bookSource)
        return this
    }
}
