/*
 * Batch chapter-load request keyed by book, with an optional chapterId.
 */
package reader2

import com.dz.business.base.network.HttpResponseModel
import com.dz.business.reader.data.BatchLoadChapterData
import com.dz.business.base.network.BaseRequest
import params.RequestParams

class BatchLoadChapterRequest : BaseRequest<HttpResponseModel<BatchLoadChapterData>>() {

    fun withBookChapter(bookId: String, chapterId: String): BatchLoadChapterRequest {
        RequestParams.put(this, "bookId", bookId)
        // An empty chapterId is skipped, so the request then carries no chapterId key.
        if (chapterId.isNotEmpty()) {
            RequestParams.put(this, "chapterId", chapterId)
        }
        return this
    }
}
