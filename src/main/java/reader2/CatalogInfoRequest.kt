/*
 * Catalog request in which only bookId is required; the other four parameters are added only when
 * present.
 */
package reader2

import com.dz.business.base.network.HttpResponseModel
import com.dz.business.reader.data.CatalogInfoBaseBean
import com.dz.business.base.network.BaseRequest
import params.RequestParams

class CatalogInfoRequest : BaseRequest<HttpResponseModel<CatalogInfoBaseBean>>() {
    fun withCatalogParams(
        bookId: String,
        chapterIndex: Int?,
        currentChapterId: String?,
        userChapterId: String?,
        chapterNum: Int?
    ): CatalogInfoRequest {
        RequestParams.put(this, "bookId", bookId)
        chapterIndex?.let { RequestParams.putInt(this, "chapterIndex", it) }
        // An empty chapter-id string is treated like null and is not put.
        if (!currentChapterId.isNullOrEmpty()) {
            RequestParams.put(this, "currentChapterId", currentChapterId)
        }
        if (!userChapterId.isNullOrEmpty()) {
            RequestParams.put(this, "userChapterId", userChapterId)
        }
        // A chapterNum of 0 is still put, because only null is skipped.
        chapterNum?.let { RequestParams.putInt(this, "chapterNum", it) }
        return this
    }
}
