/*
 * Builds a request typed to return ScoreBean from a book id and an integer score.
 */
package com.dz.business.reader.network

import com.dz.business.base.network.BaseRequest
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.reader.data.ScoreBean
import params.putInt
import params.putString

class ScoreRequest : BaseRequest<HttpResponseModel<ScoreBean>>() {

    fun withScoreParams(
        bookId: String,
        score: Int
    ): ScoreRequest {
        setBookId(bookId)
        // The score is put as given; no bounds are checked here, so zero or negative values pass
        // through.
        setScore(score)
        return this
    }

    private fun setBookId(bookId: String) = putString(this, "bookId", bookId)

    private fun setScore(score: Int) = putInt(this, "score", score)

}
