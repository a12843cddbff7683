/*
 * recordDuration fills the request and returns it, so the call can be chained.
 */
package api

import params.RequestParams
import com.dz.business.base.network.BaseRequest
import com.dz.business.base.network.HttpResponseModel

/**
 * The online-duration report: book and chapter being read (when known) and the seconds online.
 */
class DurationRequest : BaseRequest<HttpResponseModel<Any>>() {
    fun recordDuration(bookId: String?, chapterId: String?, onlineDuration: Int): DurationRequest {
        // A null book id or chapter id is left out of the request entirely; the duration is always
        // sent, under readSeconds.
        bookId?.let { RequestParams.putString(this, "bookId", it) }
        chapterId?.let { RequestParams.putString(this, "chapterId", it) }
        RequestParams.putInt(this, "readSeconds", onlineDuration)
        return this
    }
}
