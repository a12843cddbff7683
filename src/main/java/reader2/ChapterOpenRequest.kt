/*
 * Builds a chapter-open request from book and chapter ids, a neighbouring chapter id and an
 * order-page flag.
 */
package reader2

import com.dz.business.base.network.HttpResponseModel
import com.dz.business.reader.data.ChapterOpenBean
import com.dz.business.base.network.BaseRequest
import params.RequestParams

class ChapterOpenRequest : BaseRequest<HttpResponseModel<ChapterOpenBean>>() {
    fun withChapterOpenParams(
        bookId: String,
        chapterId: String,
        preOrNextChapterId: String?,
        istArrearageChapterHandle: Int
    ): ChapterOpenRequest {
        RequestParams.put(this, "bookId", bookId)
        RequestParams.put(this, "chapterId", chapterId)
        // A null preOrNextChapterId is sent as an empty ver value, so the ver key is put on every
        // call.
        RequestParams.put(this, "ver", preOrNextChapterId ?: "")
        RequestParams.putInt(this, "isOrderPage", istArrearageChapterHandle)
        return this
    }
}
