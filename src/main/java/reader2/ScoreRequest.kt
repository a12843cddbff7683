/*
 * Rating request that puts a book id and an integer score and returns itself for chaining; the
 * score is sent as given.
 */
package reader2

import com.dz.business.base.network.HttpResponseModel
import com.dz.business.reader.data.ScoreBean
import com.dz.business.base.network.BaseRequest
import params.RequestParams

class ScoreRequest : BaseRequest<HttpResponseModel<ScoreBean>>() {
    fun withScore(bookId: String, score: Int): ScoreRequest {
        RequestParams.put(this, "bookId", bookId)
        RequestParams.putInt(this, "score", score)
        return this
    }
}
